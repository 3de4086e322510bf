/*
 * Returns temperatures unchanged both ways, so it is the main unit that Fahrenheit and Kelvin
 * offset or scale from. It reports unit ID "146".
 */
package com.landetor.unitconverter.ui.units.temperature;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Celsius extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value;
    }

    @Override
    public String getUnitID() {
        return "146";
    }
}
