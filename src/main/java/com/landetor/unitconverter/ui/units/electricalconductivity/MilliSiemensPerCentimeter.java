/*
 * Multiplies by 10.0 to leave the main unit and divides by 10.0 to return to it, so 3 main units
 * read as 30 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MilliSiemensPerCentimeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 10.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 10.0;
    }

    @Override
    public String getUnitID() {
        return "60";
    }
}
