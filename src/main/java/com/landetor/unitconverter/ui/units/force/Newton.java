/*
 * Both conversions return the value unchanged, which makes this the force main unit that the other
 * force classes scale against; its ID is "81".
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Newton extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue;
    }

    @Override
    public String getUnitID() {
        return "81";
    }

}
