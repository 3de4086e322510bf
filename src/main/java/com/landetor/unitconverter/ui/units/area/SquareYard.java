/*
 * Converts square yards to and from the main area unit, the one SquareMeter passes through
 * unchanged, using a single factor in both directions.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareYard extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMeterToSquareYardMultiplayer = 1.19599005;
        // Example: 11.9599005 square yards / 1.19599005 = 10 main units; the reverse multiplies by
        // the same factor.
        double value = unitValue / squareMeterToSquareYardMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMeterToSquareYardMultiplayer = 1.19599005;
        double value = squareMeterToSquareYardMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "14";
    }

}
