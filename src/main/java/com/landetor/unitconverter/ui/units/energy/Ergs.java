/*
 * Multiplies by 10000000.0 to convert out of the main unit and divides by it to go back, so 3 main
 * units give 3.0E7 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Ergs extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 10000000.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 10000000.0;
    }

    @Override
    public String getUnitID() {
        return "69";
    }
}
