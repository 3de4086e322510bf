/*
 * Converts hectares to and from the main area unit, the one SquareMeter passes through unchanged,
 * with the factor 0.0001 hectares per main unit.
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Hectare extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double squareMetertoHectareMultiplayer = 0.0001;
        // Example: 2 hectares / 0.0001 = 20000 main units; the reverse multiplies, so 20000 gives
        // back 2, up to floating-point rounding.
        double value = unitValue / squareMetertoHectareMultiplayer;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double squareMetertoHectareMultiplayer = 0.0001;

        double value = squareMetertoHectareMultiplayer * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "5";
    }

}
