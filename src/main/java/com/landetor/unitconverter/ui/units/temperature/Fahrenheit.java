/*
 * Applies value × 1.8 + 32 and the inverse (value − 32) ÷ 1.8, so 100 main units give about 212,
 * and 212 returns about 100. It reports unit ID "147".
 */
package com.landetor.unitconverter.ui.units.temperature;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Fahrenheit extends AbstractConversation {

    @Override
    public double ConvertFromMainUnitToUnit(double value) {
        return (value * 1.8) +32;
    }

    @Override
    public double ConvertFromUnitToMainUnit(double value) {
        return (value -32) / 1.8;
    }

    @Override
    public String getUnitID() {
        return "147";
    }
}
