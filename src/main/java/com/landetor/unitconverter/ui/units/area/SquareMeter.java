/*
 * Identity conversion: this is the main area unit the other area classes convert through, so both
 * directions return the input and the ID is "11".
 */
package com.landetor.unitconverter.ui.units.area;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SquareMeter extends AbstractConversation {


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
        return "11";
    }

}
