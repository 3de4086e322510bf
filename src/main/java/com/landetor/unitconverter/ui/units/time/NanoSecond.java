/*
 * Multiplies a main-unit time by 3.6e12 and divides by it to go back, so 1 main unit gives 3.6e12.
 * Inputs beyond about 5e295 overflow to Infinity. It reports ID "157".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class NanoSecond extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3.6e12;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3.6e12;
    }

    @Override
    public String getUnitID() {
        return "157";
    }
}
