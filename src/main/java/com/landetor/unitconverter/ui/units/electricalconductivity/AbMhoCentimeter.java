/*
 * Multiplies a main-unit value by 1.0E-11 to convert out of the main unit and divides by the same
 * factor to convert back, so 3 main units become 3.0E-11.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class AbMhoCentimeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.0E-11;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.0E-11;
    }

    @Override
    public String getUnitID() {
        return "54";
    }
}
