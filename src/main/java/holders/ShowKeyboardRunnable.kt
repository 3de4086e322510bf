package holders

import android.view.inputmethod.InputMethodManager
import com.landetor.unitconverter.ui.adapter.holder.UnitViewHolder

/**
 * Posted after a unit row takes focus: shows the soft keyboard for the row's field and moves the
 * cursor to the end of its text.
 */
class ShowKeyboardRunnable(
    private val inputMethodManager: InputMethodManager,
    private val holder: UnitViewHolder
) : Runnable {
    override fun run() {
        val editText = holder.binding.editText
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        editText.setSelection(editText.text!!.length)
    }
}
