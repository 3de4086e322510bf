/*
 * Converts liters to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 0.0147868 liters per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingLiters extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 1 liter / 0.0147868 gives about 67.63 main units.
        double value = unitValue / 0.0147868;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 0.0147868 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "20";
    }

}
