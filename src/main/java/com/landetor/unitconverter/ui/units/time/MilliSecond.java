/*
 * Multiplies a main-unit time by 3.6e6 and divides by it to go back, so 2 main units give 7.2e6.
 * Very large inputs overflow to Infinity. It reports ID "154".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MilliSecond extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3.6e6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3.6e6;
    }

    @Override
    public String getUnitID() {
        return "154";
    }
}
