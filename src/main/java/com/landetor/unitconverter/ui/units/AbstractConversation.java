/*
 * Contract for a unit that converts values to and from a shared main unit and reports a string ID.
 */
package com.landetor.unitconverter.ui.units;

abstract public class AbstractConversation {
    abstract public double ConvertFromUnitToMainUnit(double unitValue);

    abstract public double ConvertFromMainUnitToUnit(double mainUnitValue);

    abstract public String getUnitID();

}
