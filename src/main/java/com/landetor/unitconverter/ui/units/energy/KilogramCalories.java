/*
 * Multiplies by 0.0002388459 to convert out of the main unit and divides by it to come back, so
 * 10000 main units give 2.388459 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KilogramCalories extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.0002388459;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.0002388459;
    }

    @Override
    public String getUnitID() {
        return "72";
    }
}
