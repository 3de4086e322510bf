package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

/**
 * Multiplies by 0.0001144688 and divides to go back; 1000 main units give 0.1144688.
 */
public class Year extends AbstractConversation{

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.0001144688;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.0001144688;
    }

    @Override
    public String getUnitID() {
        return "160";
    }
}
