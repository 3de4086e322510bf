/*
 * Converts square millimeters to and from the main area unit, the one SquareMeter passes through
 * unchanged, at 1000000 square millimeters per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareMilimeter extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // The int product 1000 * 1000 = 1000000 fits in an int and is widened to double; 2500000
        // square millimeters gives 2.5 main units.
        double sqMMtoSqcmMultiplayer = 1000 * 1000;
        double value = unitValue / sqMMtoSqcmMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double sqMMtoSqcmMultiplayer = 1000 * 1000;
        double value = sqMMtoSqcmMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "13";
    }

}
