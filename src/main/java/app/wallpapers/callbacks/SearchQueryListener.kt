/*
 * Forwards every query text change and submission to the search fragment's updateSearchState,
 * always passing false. Both methods return true to mark the event as handled.
 */
package app.wallpapers.callbacks

import android.widget.SearchView
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP

class SearchQueryListener(private val fragment: SearchFragmentWP) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.updateSearchState(newText, false)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.updateSearchState(query, false)
        return true
    }
}
