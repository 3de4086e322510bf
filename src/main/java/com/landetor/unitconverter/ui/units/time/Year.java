package com.landetor.unitconverter.ui.units.time;

import com.landetor.unitconverter.ui.units.AbstractConversation;

/**
 * Divides by 8760 and multiplies to go back; 1000 main units give about 0.1141553.
 */
public class Year extends AbstractConversation{

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value / 8760.0;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value * 8760.0;
    }

    @Override
    public String getUnitID() {
        return "160";
    }
}
