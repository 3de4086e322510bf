/*
 * Multiplies a main-unit pressure by 145.0378911491e-6 and divides by it to go back, so 10000 main
 * units give about 1.4504. It reports unit ID "140".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class PoundsPerSquareInch extends AbstractConversation {
    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 145.0378911491e-6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 145.0378911491e-6;
    }

    @Override
    public String getUnitID() {
        return "140";
    }
}
