/*
 * Multiplies a main-unit length by 0.000621371 and divides by it to return, so 1000 main units
 * become 0.621371 and 1 here becomes about 1609.34.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Mile extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.000621371;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.000621371;
    }

    @Override
    public String getUnitID() {
        return "98";
    }

}
