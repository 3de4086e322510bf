/*
 * Converts fluid ounces to and from the cooking main unit, the one CookingTableSpoon passes
 * through unchanged, at 2 main units per fluid ounce.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingFluidOunce extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 3 fluid ounces * 2.0 = 6 main units; the reverse halves 6 back to 3.
        double value = unitValue * 2.0;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double value = mainUnitValue * 0.5;
        return value;
    }

    @Override
    public String getUnitID() {
        return "15";
    }

}
