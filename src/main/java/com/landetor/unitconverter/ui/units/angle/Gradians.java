/*
 * Converts gradians to and from degrees, the main angle unit, at 400 gradians per 360 degrees.
 */
package com.landetor.unitconverter.ui.units.angle;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Gradians extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: 100 gradians gives 100 * 360 / 400 = 90 degrees; the 360d literal keeps the
        // arithmetic in double.
        double degree = unitValue * 360d / 400;
        return degree;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double gradian = mainUnitValue * 400d / 360;
        return gradian;
    }

    @Override
    public String getUnitID() {
        return "2";
    }

}
