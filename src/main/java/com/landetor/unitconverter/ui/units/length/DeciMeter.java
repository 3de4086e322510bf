/*
 * Multiplies by 10 going out and divides by 10 coming back; the cast to double changes nothing
 * since unitValue is already double, so 3 becomes 30.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class DeciMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (10);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / ((double) 10);
    }

    @Override
    public String getUnitID() {
        return "92";
    }

}
