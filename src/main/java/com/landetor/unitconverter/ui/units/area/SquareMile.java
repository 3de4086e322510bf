/*
 * Converts square miles to and from the main area unit, the one SquareMeter passes through
 * unchanged, using a single small factor in both directions.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareMile extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMetertoSquareMileMultiplayer = 3.86102158592535e-7;
        // Example: 1 square mile / 3.86102158592535e-7 gives about 2589988.11 main units.
        double value = unitValue / squareMetertoSquareMileMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMetertoSquareMileMultiplayer = 3.86102158592535e-7;
        // Reverse: multiplying 2589988.11 main units by the factor gives back about 1.
        double value = squareMetertoSquareMileMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "12";
    }

}
