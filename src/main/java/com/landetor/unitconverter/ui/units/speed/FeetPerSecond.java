/*
 * Multiplies a main-unit speed by 3.28084 and divides by it to go back, so 10 main units give
 * 32.8084. It reports unit ID "141".
 */
package com.landetor.unitconverter.ui.units.speed;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class FeetPerSecond extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3.28084;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3.28084;
    }

    @Override
    public String getUnitID() {
        return "141";
    }
}
