/*
 * Converts gallons to and from the cooking main unit, the one CookingTableSpoon passes through
 * unchanged, at 256 main units per gallon.
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingGallon extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        double value =  unitValue * 256;
        return value;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        // 0.00390625 equals 1/256 exactly, so 512 main units give back 2 gallons.
        double value =  mainUnitValue * 0.00390625;
        return value;
    }

    @Override
    public String getUnitID() {
        return "16";
    }

}
