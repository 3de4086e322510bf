/*
 * Identity conversion: this is the cooking main unit the other cooking classes convert through, so
 * both directions return the input and the ID is "23".
 */
package com.landetor.unitconverter.ui.units.cooking;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CookingTableSpoon extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue;
    }

    @Override
    public String getUnitID() {
        return "23";
    }

}
