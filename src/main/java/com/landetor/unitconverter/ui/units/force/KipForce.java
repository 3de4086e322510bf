/*
 * Scales a main-unit force by 0.0002248089431 and divides by that factor to return, so 1000 main
 * units become about 0.2248 here; its ID is "79".
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KipForce extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.0002248089431;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.0002248089431;
    }

    @Override
    public String getUnitID() {
        return "79";
    }

}
