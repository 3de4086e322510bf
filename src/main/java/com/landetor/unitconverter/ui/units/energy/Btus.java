/*
 * Converts out of the main unit by multiplying by 0.00094781712 and back by dividing by it, so
 * 1000 main units give about 0.948 here.
 */
package com.landetor.unitconverter.ui.units.energy;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Btus extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value * 0.00094781712;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value / 0.00094781712;
    }

    @Override
    public String getUnitID() {
        return "67";
    }
}
