/*
 * Multiplies a main-unit force by 3.59694308959537 and divides by the same factor to return, so 1
 * main unit becomes about 3.597 and 10 here become about 2.78.
 */
package com.landetor.unitconverter.ui.units.force;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class OunceForce extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * 3.59694308959537;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / 3.59694308959537;
    }

    @Override
    public String getUnitID() {
        return "82";
    }

}
