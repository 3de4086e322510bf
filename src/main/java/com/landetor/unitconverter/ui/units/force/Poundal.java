/*
 * Multiplies a main-unit force by 7.23301385120989 and divides by it on the way back, so 2 main
 * units become about 14.466 of this unit; ID "83".
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Poundal extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 7.23301385120989;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 7.23301385120989;
    }

    @Override
    public String getUnitID() {
        return "83";
    }

}
