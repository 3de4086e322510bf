/*
 * Converts force by multiplying main-unit values by 0.00011240447155 and dividing by the same
 * factor to return, so 10000 main units become about 1.124 of this unit.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class TonForce extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.00011240447155;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.00011240447155;
    }

    @Override
    public String getUnitID() {
        return "86";
    }

}
