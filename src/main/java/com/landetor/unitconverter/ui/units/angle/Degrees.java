/*
 * Identity conversion: degrees are the main angle unit, as the Gradians and Radians formulas show,
 * so both directions return the input unchanged and the ID is "1".
 */
package com.landetor.unitconverter.ui.units.angle;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Degrees extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        return unitValue;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        return mainUnitValue;
    }

    @Override
    public String getUnitID() {
        return "1";
    }

}
