/*
 * Converts force between the main unit and this unit by multiplying by 100000 and dividing by it
 * on the way back, so 3 main units become 300000.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Dyne extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 100000;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (100000);
    }

    @Override
    public String getUnitID() {
        return "77";
    }

}
