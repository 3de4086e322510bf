/*
 * Uses a factor of 1, so both conversions return the input value unchanged, the same as the
 * pass-through in SiementsPerMeter; the ID is "57".
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MhoPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1;
    }

    @Override
    public String getUnitID() {
        return "57";
    }
}
