/*
 * Returns speed values unchanged both ways, which makes it the main unit that the other speed
 * classes scale by constant factors. It reports unit ID "144".
 */
package com.landetor.unitconverter.ui.units.speed;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class MetersPerSecond extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return value;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return value;
    }

    @Override
    public String getUnitID() {
        return "144";
    }
}
