/*
 * Multiplies a main-unit time by 3600 and divides by 3600 to return, so 0.5 main units give 1800.
 * It reports unit ID "158".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Second extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3600;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3600;
    }

    @Override
    public String getUnitID() {
        return "158";
    }
}
