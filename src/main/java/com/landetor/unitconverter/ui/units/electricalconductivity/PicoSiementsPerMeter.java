/*
 * Multiplies by 1.0E12 out of the main unit and divides to come back, so 2 main units give 2.0E12;
 * inputs above about 1.8E296 overflow to infinity.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class PicoSiementsPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.0E12;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.0E12;
    }

    @Override
    public String getUnitID() {
        return "62";
    }
}
