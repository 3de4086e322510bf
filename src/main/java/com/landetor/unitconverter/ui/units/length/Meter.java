/*
 * Multiplying and dividing by 1d leave the value unchanged, which makes this the length main unit
 * the other length classes scale against; ID "96".
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Meter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 1d;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue /1d;
    }

    @Override
    public String getUnitID() {
        return "96";
    }

}
