/*
 * Converts square inches to and from the main area unit, the one SquareMeter passes through
 * unchanged, using a single factor in both directions.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareInch extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMetertoSquareInchMultiplayer = 1550.0031;
        // Example: 3100.0062 square inches / 1550.0031 = 2 main units; the reverse multiplies by
        // the same factor.
        double value = unitValue / squareMetertoSquareInchMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMetertoSquareInchMultiplayer = 1550.0031;
        double value = squareMetertoSquareInchMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "9";
    }

}
