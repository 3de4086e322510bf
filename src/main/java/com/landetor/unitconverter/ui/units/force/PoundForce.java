/*
 * Converts force by multiplying main-unit values by 0.22480894309971 and dividing by that factor
 * to go back, so 100 main units become about 22.48 of this unit.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class PoundForce extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.22480894309971;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.22480894309971;
    }

    @Override
    public String getUnitID() {
        return "84";
    }

}
