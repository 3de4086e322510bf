/*
 * Scales a main-unit pressure by 750.061561303e-6 and divides by the same factor to return, so
 * 1000 main units give about 0.750. It reports unit ID "134".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CentimetersOfMercury extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 750.061561303e-6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 750.061561303e-6;
    }

    @Override
    public String getUnitID() {
        return "134";
    }
}
