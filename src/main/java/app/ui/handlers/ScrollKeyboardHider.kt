/*
 * A shared scroll listener whose kind selects the owning fragment: kind 0 assumes a search
 * fragment and hides the keyboard itself through InputMethodManager, while any other kind assumes
 * a units fragment and calls its HideKeyboard.
 */
package app.ui.handlers

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseFragment
import com.landetor.unitconverter.ui.framents.SearchFragmentUC
import com.landetor.unitconverter.ui.framents.UnitsFragmentUC

// Hides the soft keyboard once the user starts dragging the list
class ScrollKeyboardHider(
    private val owner: BaseFragment<*>,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                if (newState == 1) {
                    val fragment = owner as SearchFragmentUC
                    val focus = fragment.requireActivity().getCurrentFocus()
                    // With nothing focused there is no window token to pass, so the keyboard is
                    // left alone.
                    if (focus != null) {
                        (fragment.requireActivity().getSystemService("input_method") as? InputMethodManager)
                            ?.hideSoftInputFromWindow(focus.getWindowToken(), 0)
                    }
                }
                // Both branches still call the base listener after handling the state.
                super.onScrollStateChanged(recyclerView, newState)
            }

            else -> {
                if (newState == 1) {
                    (owner as UnitsFragmentUC).HideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }
}
