package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

/**
 * Multiplies by 3.6e9 and divides to go back; very large inputs overflow the double to Infinity.
 */
public class MicroSecond extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3.6e9;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3.6e9;
    }

    @Override
    public String getUnitID() {
        return "153";
    }
}
