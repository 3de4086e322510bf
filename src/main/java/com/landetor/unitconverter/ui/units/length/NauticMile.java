/*
 * Multiplies a main-unit length by 0.000539956803455723 and divides by that factor to return; that
 * factor is 1 / 1852, so 1852 main units become 1 here.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class NauticMile extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 0.000539956803455723;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 0.000539956803455723;
    }

    @Override
    public String getUnitID() {
        return "101";
    }

}
