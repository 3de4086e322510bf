/*
 * Hides the search fragment's keyboard as soon as the user starts dragging the result list.
 */
package app.evvator.ui

import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS

class SearchScrollListener(private val fragment: SearchFragmentBS) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; settling and idle states leave the
        // keyboard alone.
        if (newState == 1) {
            fragment.hideKeyboard()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
