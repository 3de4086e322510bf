/*
 * Multiplies and divides by 1, so both conversions hand back the input value unchanged; getUnitID
 * returns the fixed ID "75".
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class NewtonMetters extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1;
    }

    @Override
    public String getUnitID() {
        return "75";
    }
}
