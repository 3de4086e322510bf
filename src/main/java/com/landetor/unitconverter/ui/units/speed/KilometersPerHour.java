/*
 * Multiplies a main-unit speed by 3.6 and divides by 3.6 to return, so 10 main units give about
 * 36. It reports unit ID "142".
 */
package com.landetor.unitconverter.ui.units.speed;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KilometersPerHour extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 3.6;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 3.6;
    }

    @Override
    public String getUnitID() {
        return "142";
    }
}
