/*
 * Converts grams to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 14.3 grams per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingGrams extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 28.6 grams / 14.3 = 2 main units.
        double value = unitValue / 14.3;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 14.3 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "17";
    }

}
