/*
 * Multiplies a main-unit pressure by 101.9716212978e-3 and divides by it for the reverse, so 100
 * main units give about 10.197. It reports unit ID "137".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KilogramPerSquareMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 101.9716212978e-3;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 101.9716212978e-3;
    }

    @Override
    public String getUnitID() {
        return "137";
    }
}
