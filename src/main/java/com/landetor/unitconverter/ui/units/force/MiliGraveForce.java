/*
 * Converts force by multiplying main-unit values by 101.97162129779282 and dividing by that factor
 * to go back, so 2 main units become about 203.94 of this unit.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MiliGraveForce extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 101.97162129779282;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 101.97162129779282;
    }

    @Override
    public String getUnitID() {
        return "80";
    }

}
