/*
 * Converts length by multiplying main-unit values by 3.2808399 and dividing by that factor to
 * return, so 10 main units become about 32.808 of this unit.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Foot extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 3.2808399;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 3.2808399;
    }

    @Override
    public String getUnitID() {
        return "93";
    }

}
