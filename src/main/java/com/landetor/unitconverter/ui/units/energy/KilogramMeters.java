/*
 * Multiplies by 0.10197162 to convert out of the main unit and divides by it to convert back, so
 * 50 main units give about 5.099.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KilogramMeters extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.10197162;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.10197162;
    }

    @Override
    public String getUnitID() {
        return "73";
    }
}
