/*
 * Hides the soft keyboard on the search screen when the user starts dragging the results list,
 * then hands the event on to the base listener.
 */
package app.wallpapers.callbacks

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP

// Hides the soft keyboard once the user starts dragging the list
class HideKeyboardOnScrollListener(private val fragment: SearchFragmentWP) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1 is the dragging state
        if (newState == 1) {
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing is done.
            val focus = fragment.requireActivity().getCurrentFocus()
            if (focus != null) {
                // The safe cast yields null instead of throwing if the service is missing or of
                // another type.
                val imm = fragment.requireActivity().getSystemService("input_method") as? InputMethodManager
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0)
                }
            }
        }
        // The base call runs for every state, whether or not the keyboard was hidden.
        super.onScrollStateChanged(recyclerView, newState)
    }
}
