/*
 * Adds 273.15 to a main-unit temperature and subtracts it to go back. This is an offset rather
 * than a factor, so 0 gives 273.15. It reports ID "148".
 */
package com.landetor.unitconverter.ui.units.temperature;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Kelvin extends AbstractConversation {



    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value + 273.15;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value - 273.15;
    }


    @Override
    public String getUnitID() {
        return "148";
    }
}
