/*
 * Converts length by multiplying main-unit values by 100 and dividing by 100 on the way back, so
 * 1.5 main units become 150; its ID is "91".
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class CentiMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (100);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (100);
    }

    @Override
    public String getUnitID() {
        return "91";
    }

}
