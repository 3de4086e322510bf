/*
 * Converts out of the main unit by multiplying by 1000000 and back by dividing, so 0.002 main
 * units become 2000; the int literal widens to double.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MicroSiemensPerMeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 1000000;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 1000000;
    }

    @Override
    public String getUnitID() {
        return "59";
    }
}
