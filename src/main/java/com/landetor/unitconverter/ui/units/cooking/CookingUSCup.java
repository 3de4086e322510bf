/*
 * Converts US cups to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 16 main units per cup.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingUSCup extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double value = 16 * unitValue;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        // The cast makes 1 / 16 a double division giving 0.0625; integer division would give 0.
        double value = 1/ (double) 16 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "25";
    }

}
