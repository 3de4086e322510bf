/*
 * Multiplies by 1000.0 to convert out of the main unit and divides by it to convert back, so 0.25
 * main units give 250 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MilliSiemensPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1000.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1000.0;
    }

    @Override
    public String getUnitID() {
        return "61";
    }
}
