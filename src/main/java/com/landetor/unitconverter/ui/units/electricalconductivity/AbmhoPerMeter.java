/*
 * Multiplies a main-unit value by 1.0E-9 to convert out of the main unit and divides by the same
 * factor to convert back, so 5 becomes 5.0E-9.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class AbmhoPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.0E-9;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.0E-9;
    }

    @Override
    public String getUnitID() {
        return "55";
    }
}
