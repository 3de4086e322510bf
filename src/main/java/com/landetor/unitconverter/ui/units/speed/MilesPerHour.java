/*
 * Multiplies a main-unit speed by 2.2369356 and divides by it to go back, so 10 main units give
 * about 22.369. It reports unit ID "145".
 */
package com.landetor.unitconverter.ui.units.speed;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MilesPerHour extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 2.2369356;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 2.2369356;
    }

    @Override
    public String getUnitID() {
        return "145";
    }
}
