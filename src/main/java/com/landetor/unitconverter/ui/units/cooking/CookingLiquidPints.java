/*
 * Converts liquid pints to and from the cooking main unit, the one CookingTableSpoon passes
 * through unchanged, at 32 main units per pint.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingLiquidPints extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double value = 32 * unitValue;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        // The cast makes the division double, giving 0.03125; integer 1/32 would be 0 and zero out
        // every result.
        double value = 1/(double)32 * mainUnitValue;
        return value;
    }

    @Override
    public String getUnitID() {
        return "19";
    }

}
