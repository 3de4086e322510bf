/*
 * Converts length by multiplying main-unit values by 1000000 and dividing by it on the way back,
 * so 0.002 main units become 2000 of this unit.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MicroMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (1000000);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (1000000);
    }

    @Override
    public String getUnitID() {
        return "97";
    }

}
