/*
 * Both conversions return the input unchanged, so this unit equals the shared main unit; getUnitID
 * returns the fixed ID "71".
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Joules extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value;
    }

    @Override
    public String getUnitID() {
        return "71";
    }
}
