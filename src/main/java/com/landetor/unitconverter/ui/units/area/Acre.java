/*
 * Converts acres to and from the main area unit, the one SquareMeter passes through unchanged,
 * using one factor of acres per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Acre extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMeterToAcre = 0.000247105381;
        // Dividing by the factor maps 1 acre to about 4046.86 main units.
        double value = unitValue / squareMeterToAcre;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMeterToAcre = 0.000247105381;
        double value = squareMeterToAcre * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "4";
    }

}
