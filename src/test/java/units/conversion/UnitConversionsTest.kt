/*
 * Pins UnitConversions to fixed cases: factor units go to and from their category's primary unit,
 * the two temperature ids follow offset formulas, and an unknown id yields zero.
 */
package units.conversion

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import org.junit.Assert.assertEquals
import org.junit.Test

class UnitConversionsTest {
    private fun unit(id: String, category: String, primary: Boolean = false) =
        UnitUCItem(id = id, categoryID = category, unit_sign = "", primary_unit = primary, sorting_order = 0)

    @Test
    fun factorCategoryGoesThroughItsPrimaryUnit() {
        val hectare = unit("5", "2")
        assertEquals(10000.0, UnitConversions.convertUserInputToPrimaryUnitValue(hectare, 1.0), 1e-9)
        // 25000 primary units over the 10000 factor above give 2.5, the inverse of the line
        // before.
        assertEquals(2.5, UnitConversions.convertPrimaryValueToUnitValue(hectare, 25000.0), 1e-9)
        // a year is 365 days of hours, as a decade is ten of them
        assertEquals(1.0, UnitConversions.convertPrimaryValueToUnitValue(unit("160", "18"), 8760.0), 1e-9)
        // the primary unit itself passes through
        assertEquals(7.0, UnitConversions.convertUserInputToPrimaryUnitValue(unit("11", "2", true), 7.0), 0.0)
    }

    @Test
    fun temperaturesConvertByFormulaNotFactor() {
        val fahrenheit = unit("147", "17")
        val kelvin = unit("148", "17")
        assertEquals(212.0, UnitConversions.convertPrimaryValueToUnitValue(fahrenheit, 100.0), 1e-9)
        assertEquals(32.0, UnitConversions.convertPrimaryValueToUnitValue(fahrenheit, 0.0), 1e-9)
        assertEquals(-40.0, UnitConversions.convertUserInputToPrimaryUnitValue(fahrenheit, -40.0), 1e-9)
        // These fit a Celsius primary: 100×9/5+32 is 212, 0 gives 32, -40 is the same on both
        // scales, and Kelvin adds 273.15.
        assertEquals(273.15, UnitConversions.convertPrimaryValueToUnitValue(kelvin, 0.0), 1e-9)
    }

    @Test
    fun anUnknownUnitGivesZero() {
        // Even the nonzero input 5 comes back as zero, not as itself.
        assertEquals(0.0, UnitConversions.convertPrimaryValueToUnitValue(unit("999", "1"), 5.0), 0.0)
    }
}
