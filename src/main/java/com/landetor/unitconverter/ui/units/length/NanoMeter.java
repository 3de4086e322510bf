/*
 * Scales by 1000000000, an int literal that fits the int range and widens to double, so 0.000005
 * main units become 5000 and dividing reverses it.
 */
package com.landetor.unitconverter.ui.units.length;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class NanoMeter extends AbstractConversation
{
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue * (1000000000);
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue / (1000000000);
    }

    @Override
    public String getUnitID() {
        return "100";
    }

}
