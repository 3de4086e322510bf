/*
 * Converts square kilometers to and from the main area unit, the one SquareMeter passes through
 * unchanged, with the factor 0.000001 square kilometers per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareKilometer extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMetertoSquareKilometerMultiplayer = 0.000001;
        // Example: 3 square kilometers / 0.000001 = 3,000,000 main units.
        double value = unitValue / squareMetertoSquareKilometerMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMetertoSquareKilometerMultiplayer = 0.000001;
        // Reverse: 3,000,000 main units * 0.000001 = 3.
        double value = squareMetertoSquareKilometerMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "10";
    }

}
