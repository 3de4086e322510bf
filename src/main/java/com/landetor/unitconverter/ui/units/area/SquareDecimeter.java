/*
 * Converts square decimeters to and from the main area unit, the one SquareMeter passes through
 * unchanged, at 100 square decimeters per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareDecimeter extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMeterToSquareDecimeterMultiplayer = 100;
        // Example: 250 square decimeters / 100 = 2.5 main units.
        double value = unitValue / squareMeterToSquareDecimeterMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMeterToSquareDecimeterMultiplayer = 100;
        // Reverse of the division above: 2.5 main units * 100 = 250.
        double value = squareMeterToSquareDecimeterMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "7";
    }

}
