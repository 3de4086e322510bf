/*
 * Converts force by multiplying main-unit values by 0.10197162129779 and dividing by the same
 * factor on the way back, so 10 main units become about 1.0197.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KiloPond extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.10197162129779;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.10197162129779;
    }

    @Override
    public String getUnitID() {
        return "78";
    }

}
