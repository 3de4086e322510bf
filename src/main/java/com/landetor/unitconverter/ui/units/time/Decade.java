/*
 * Multiplies a main-unit time by 1.14155251142e-5 and divides by it to go back, so 87600 main
 * units give about 1.0. It reports unit ID "151".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Decade extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.14155251142e-5;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.14155251142e-5;
    }

    @Override
    public String getUnitID() {
        return "151";
    }
}
