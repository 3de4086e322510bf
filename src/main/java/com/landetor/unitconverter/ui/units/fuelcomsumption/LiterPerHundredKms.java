/*
 * Identity conversions make this the fuel-consumption main unit: 8 stays 8 here, while KmPerLiter
 * turns that same 8 into 100 / 8 = 12.5.
 */
package com.landetor.unitconverter.ui.units.fuelcomsumption;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class LiterPerHundredKms extends AbstractConversation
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
        return "88";
    }

}
