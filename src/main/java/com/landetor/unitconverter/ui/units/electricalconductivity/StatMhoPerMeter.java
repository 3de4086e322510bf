/*
 * Multiplies by 8.987524324E11 to convert out of the main unit and divides by it to come back, so
 * 1.0E-12 main units give about 0.899 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class StatMhoPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 8.987524324E11;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 8.987524324E11;
    }

    @Override
    public String getUnitID() {
        return "66";
    }
}
