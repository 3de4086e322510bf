/*
 * Multiplies a main-unit time by 0.00136895463 and divides by it to go back, so 730.5 main units
 * give about 1.0. It reports unit ID "156".
 */
package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Month extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.00136895463 ;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.00136895463 ;
    }

    @Override
    public String getUnitID() {
        return "156";
    }
}
