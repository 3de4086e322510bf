/*
 * Converts square centimeters to and from the main area unit, the one SquareMeter passes through
 * unchanged, at 10000 square centimeters per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareCentimeter extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMetertoSquareCentimeterMultiplayer = 10000;
        // Example: 50000 square centimeters / 10000 = 5 main units.
        double value = unitValue / squareMetertoSquareCentimeterMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMetertoSquareCentimeterMultiplayer = 10000;
        // Reverse of the division above: 5 main units * 10000 = 50000.
        double value = squareMetertoSquareCentimeterMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "6";
    }

}
