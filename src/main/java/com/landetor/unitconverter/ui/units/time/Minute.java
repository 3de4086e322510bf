/*
 * Multiplies a main-unit time by 60 and divides by 60 to return, so 1.5 main units give 90. It
 * reports unit ID "155".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Minute extends AbstractConversation {


    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 60;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 60;
    }

    @Override
    public String getUnitID() {
        return "155";
    }
}
