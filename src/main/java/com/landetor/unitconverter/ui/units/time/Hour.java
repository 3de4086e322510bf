/*
 * Returns time values unchanged in both directions, so it is the main unit that Minute, Second and
 * the other time classes scale from. It reports ID "152".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Hour extends AbstractConversation {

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
        return "152";
    }
}
