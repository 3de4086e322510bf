/*
 * Multiplies a main-unit time by 0.00595238 and divides by it to go back, so 168 main units give
 * about 0.99999984. It reports unit ID "159".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Week extends AbstractConversation {


    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.00595238;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.00595238;
    }

    @Override
    public String getUnitID() {
        return "159";
    }
}
