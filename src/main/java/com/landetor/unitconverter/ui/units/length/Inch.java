/*
 * Multiplies a main-unit length by 39.3700787 and divides by the same factor on the way back, so 2
 * main units become about 78.74 of this unit.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Inch extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 39.3700787;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 39.3700787;
    }

    @Override
    public String getUnitID() {
        return "94";
    }

}
