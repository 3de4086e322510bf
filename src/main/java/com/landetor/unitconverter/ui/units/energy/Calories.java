/*
 * Multiplies by 0.2388459 to convert out of the main unit and divides by it to convert back, so 10
 * main units give 2.388459.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Calories extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.2388459;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.2388459;
    }

    @Override
    public String getUnitID() {
        return "68";
    }
}
