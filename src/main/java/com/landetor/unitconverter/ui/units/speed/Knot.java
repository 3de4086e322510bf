/*
 * Multiplies a main-unit speed by 1.943844 and divides by it for the reverse, so 10 main units
 * give about 19.438. It reports unit ID "143".
 */
package com.landetor.unitconverter.ui.units.speed;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Knot extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.943844;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.943844;
    }

    @Override
    public String getUnitID() {
        return "143";
    }
}
