/*
 * Converts kilograms to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 0.015 kilograms per main unit.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingKilograms extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 0.03 kilograms / 0.015 = 2 main units.
        double value = unitValue / 0.015;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = 0.015* mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "18";
    }

}
