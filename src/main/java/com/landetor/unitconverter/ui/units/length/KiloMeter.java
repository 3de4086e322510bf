/*
 * Multiplies main-unit lengths by 0.001 and divides by 0.001 to return, so 2500 main units become
 * 2.5 and 2.5 becomes 2500 again.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KiloMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (0.001);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (0.001);
    }

    @Override
    public String getUnitID() {
        return "95";
    }

}
