/*
 * Multiplies by 8987524324.0 to convert out of the main unit and divides by it to come back, so
 * 1.0E-9 main units give about 8.99 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class StatMhoCentimeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 8987524324.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 8987524324.0;
    }

    @Override
    public String getUnitID() {
        return "65";
    }
}
