/*
 * Multiplies by 1/1000 going out and divides by 1/1000 coming back, which is multiplying by 1000,
 * so 2500 main units become 2.5 and back again.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Sthene extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (1d/(1000));
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (1d/(1000));
    }

    @Override
    public String getUnitID() {
        return "85";
    }

}
