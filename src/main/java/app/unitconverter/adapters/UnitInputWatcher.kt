/*
 * Turns each edit of the focused unit's text into a new primary value, stores it on the adapter
 * and view model, and redraws the list.
 */
package app.unitconverter.adapters

import android.text.Editable
import android.text.TextWatcher
import units.conversion.UnitConversions
import app.viewmodels.UnitListItemActions

class UnitInputWatcher(private val adapter: UnitListAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Empty or unparsable text, such as a lone minus sign, counts as 0.0.
        val value: Double = try {
            s.toString().toDouble()
        } catch (e: Exception) {
            0.0
        }
        adapter.primaryValue =
            UnitConversions.convertUserInputToPrimaryUnitValue(adapter.focusedUnit, value).toDouble()
        // Cleared so that rebinding does not overwrite what is being typed.
        adapter.updateText = false
        (adapter.viewModel as UnitListItemActions).primaryValue.setValue(adapter.primaryValue)
        val positionStart = 0
        // The range 0 to 10000 is meant to cover every row.
        val itemCount = 10000
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

}
