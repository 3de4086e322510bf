/*
 * Converts pounds to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 0.033 pounds per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingPounds extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 0.066 pounds / 0.033 = 2 main units.
        double value = unitValue / 0.033;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 0.033* mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "22";
    }

}
