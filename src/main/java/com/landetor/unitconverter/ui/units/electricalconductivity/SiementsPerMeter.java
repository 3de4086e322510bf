/*
 * Both conversions return the value untouched, including NaN and infinities, so this unit equals
 * the shared main unit; the fixed ID is "64".
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SiementsPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value;
    }

    @Override
    public String getUnitID() {
        return "64";
    }
}
