/*
 * Multiplies a main-unit value by 10000.0 to convert out and divides by it to convert back, so 0.5
 * main units give 5000.0 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MicroSiemensPerCentimeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 10000.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 10000.0;
    }

    @Override
    public String getUnitID() {
        return "58";
    }
}
