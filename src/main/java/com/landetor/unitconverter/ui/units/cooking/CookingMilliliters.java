/*
 * Converts milliliters to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 14.7868 milliliters per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingMilliliters extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 29.5736 milliliters / 14.7868 = 2 main units.
        double value = unitValue / 14.7868;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 14.7868 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "21";
    }

}
