/*
 * Hides the soft keyboard as soon as the user starts dragging the search results.
 */
package app.ringtones.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.ringtones.ui.fragments.SearchFragment

class SearchScrollListener(private val searchFragment: SearchFragment) : RecyclerView.OnScrollListener(){

    /**
     * Hides the soft keyboard when the user starts dragging the list.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val mActivity = searchFragment.requireActivity()

            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing is done.
            val view = mActivity.currentFocus
            if (view != null) {
                // The as? cast yields null instead of throwing if the service is not an
                // InputMethodManager, and then the keyboard is left as it is.
                val inputManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
