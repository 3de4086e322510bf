/*
 * Multiplies a main-unit pressure by 4.014742e-3 and divides by it to go back, so 1000 main units
 * give about 4.0147. It reports unit ID "136".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class InchesOfWater extends AbstractConversation {
    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 4.014742e-3;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value /  4.014742e-3;
    }

    @Override
    public String getUnitID() {
        return "136";
    }
}
