/*
 * Converts teaspoons to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 3 teaspoons per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingTeaSpoon extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 6 teaspoons / 3.0 = 2 main units; the reverse triples it.
        double value = unitValue / 3.0;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 3.0 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "24";
    }

}
