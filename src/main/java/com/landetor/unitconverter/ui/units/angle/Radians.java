/*
 * Converts radians to and from degrees, the main angle unit, through the factor 180 / Math.PI.
 */
package com.landetor.unitconverter.ui.units.angle;

import com.landetor.unitconverter.ui.units.AbstractConversation;

public class Radians extends AbstractConversation {


    @Override
    public double ConvertFromUnitToMainUnit(double unitValue) {
        // Example: Math.PI radians gives PI * 180 / PI = 180 degrees.
        double degree = unitValue * 180 / Math.PI;
        return degree;
    }

    @Override
    public double ConvertFromMainUnitToUnit(double mainUnitValue) {
        double radian = mainUnitValue * Math.PI / 180;
        return radian;
    }

    @Override
    public String getUnitID() {
        return "3";
    }

}
