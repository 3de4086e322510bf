/*
 * Multiplies by 0.73756215 to leave the main unit and divides by it to return, so 100 main units
 * give about 73.76 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class FootPounds extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.73756215;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.73756215;
    }

    @Override
    public String getUnitID() {
        return "70";
    }
}
