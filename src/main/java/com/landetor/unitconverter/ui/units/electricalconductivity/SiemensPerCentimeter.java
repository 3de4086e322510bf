/*
 * Converts out of the main unit by multiplying by 0.01 and back by dividing by 0.01, so 40 main
 * units read as 0.4 here.
 */
package com.landetor.unitconverter.ui.units.electricalconductivity;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class SiemensPerCentimeter extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.01;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.01;
    }

    @Override
    public String getUnitID() {
        return "63";
    }
}
