package com.landetor.unitconverter.ui.units.fuelcomsumption;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class KmPerLiter extends AbstractConversation
{
    // Liters per 100 km and km per liter are reciprocal (scaled by 100) in both directions.
    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        // The same formula works both ways: 5 L/100 km gives 20 km/L, and zero yields Infinity
        // rather than an exception.
        return 100d / mainUnitValue;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return 100d / unitValue;
    }

    @Override
    public String getUnitID() {
        return "87";
    }

}
