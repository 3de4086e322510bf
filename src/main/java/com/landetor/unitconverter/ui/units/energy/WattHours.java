/*
 * Multiplies by 0.00027777778 to leave the main unit and divides by it to return, so 3600 main
 * units give about 1.0 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class WattHours extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.00027777778;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.00027777778;
    }

    @Override
    public String getUnitID() {
        return "76";
    }
}
