/*
 * Multiplies a main-unit pressure by 20.88545632547e-3 and divides by it to go back, so 1000 main
 * units give about 20.885. It reports unit ID "139".
 */
package com.landetor.unitconverter.ui.units.pressure;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class PoundsPerSquareFoot extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 20.88545632547e-3;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 20.88545632547e-3;
    }

    @Override
    public String getUnitID() {
        return "139";
    }
}
