/*
 * Hides the soft keyboard when the user begins dragging the results list. It uses the window token
 * of whichever view in the activity currently has focus.
 */
package app.navigation2

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.stickers.ui.fragments.SearchFragmentSt

class SearchScrollListener(
    private val fragment: SearchFragmentSt,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the idle and settling states leave the
        // keyboard alone.
        if (newState == 1)  {
            val view = fragment.requireActivity().currentFocus
            if(view != null) {
                val imm = fragment.requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
