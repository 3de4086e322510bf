/*
 * Multiplies a main-unit time by 1.14155251142e-6 and divides by it for the reverse, so 876000
 * main units give about 1.0. It reports ID "149".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Century extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1.14155251142e-6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1.14155251142e-6;
    }

    @Override
    public String getUnitID() {
        return "149";
    }
}
