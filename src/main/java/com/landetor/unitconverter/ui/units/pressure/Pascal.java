/*
 * Passes pressure values through unchanged in both directions, so this unit is the main unit that
 * the other pressure classes scale from. It reports ID "138".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Pascal extends AbstractConversation {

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
        return "138";
    }
}
