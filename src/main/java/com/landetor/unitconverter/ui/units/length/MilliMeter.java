/*
 * Converts length by multiplying main-unit values by 1000 and dividing by 1000 on the way back, so
 * 0.25 main units become 250; ID "99".
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MilliMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (1000);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (1000);
    }

    @Override
    public String getUnitID() {
        return "99";
    }

}
