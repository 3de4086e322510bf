/*
 * Converts length by multiplying main-unit values by 1.0936133 and dividing by that factor on the
 * way back, so 100 main units become about 109.36.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Yard extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 1.0936133;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 1.0936133;
    }

    @Override
    public String getUnitID() {
        return "102";
    }

}
