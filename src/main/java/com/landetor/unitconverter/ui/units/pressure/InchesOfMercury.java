/*
 * Multiplies a main-unit pressure by 295.299830714e-6 and divides by it for the reverse, so 10000
 * main units give about 2.953. It reports unit ID "135".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class InchesOfMercury extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 295.299830714e-6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value /  295.299830714e-6;
    }

    @Override
    public String getUnitID() {
        return "135";
    }
}
