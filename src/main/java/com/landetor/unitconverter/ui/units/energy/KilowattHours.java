/*
 * Multiplies by 2.7777778E-7 to leave the main unit and divides by it to return, so 3600000 main
 * units give about 1.0 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KilowattHours extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 2.7777778E-7;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 2.7777778E-7;
    }

    @Override
    public String getUnitID() {
        return "74";
    }
}
