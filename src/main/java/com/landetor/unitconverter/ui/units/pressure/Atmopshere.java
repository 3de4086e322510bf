/*
 * Converts a main-unit pressure by multiplying by 9.86923266716e-6 and converts back by dividing
 * by it, under unit ID "132". For example, 101325 gives about 1.0.
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Atmopshere extends AbstractConversation {
    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 9.86923266716e-6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 9.86923266716e-6;
    }

    @Override
    public String getUnitID() {
        return "132";
    }
}
