/*
 * Hides the soft keyboard as soon as the user starts dragging the search results list.
 */
package app.callscreen.categories

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen

class SearchScrollListener(
    val fragment: SearchFragmentCallScreen,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Hide the keyboard as soon as the user starts dragging the list
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val view = fragment.requireActivity().currentFocus
            // Without a focused view there is no window token, so nothing is hidden. A missing
            // InputMethodManager is skipped by the safe cast, and flag 0 requests no extra hide
            // options.
            if (view != null) {
                (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    view.windowToken,
                    0,
                )
            }
        }
        // The base handling still runs for every scroll state.
        super.onScrollStateChanged(recyclerView, newState)
    }
}
