/*
 * Converts square feet to and from the main area unit, the one SquareMeter passes through
 * unchanged, using a single factor in both directions.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareFoot extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMeterToSquareFootMultiplayer = 10.7639104;
        // Example: 107.639104 square feet / 10.7639104 = 10 main units; the reverse multiplies by
        // the same factor.
        double value = unitValue / squareMeterToSquareFootMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMeterToSquareFootMultiplayer = 10.7639104;
        double value = squareMeterToSquareFootMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "8";
    }

}
