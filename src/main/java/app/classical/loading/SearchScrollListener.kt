/*
 * Hides the fragment's keyboard when the user starts dragging the result list; the base handler is
 * called for every scroll state, including dragging.
 */
package app.classical.loading

import androidx.recyclerview.widget.RecyclerView
import com.landetor.classical_music.ui.fragment.SearchFragmentCM

class SearchScrollListener (val fragment: SearchFragmentCM) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.hideKeyboard();
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
