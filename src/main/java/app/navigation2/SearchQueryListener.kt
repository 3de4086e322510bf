/*
 * Passes every query change and submit to updateSearchState with false. Returning true marks the
 * event as handled by this listener.
 */
package app.navigation2

import android.widget.SearchView
import com.landetor.stickers.ui.fragments.SearchFragmentSt

class SearchQueryListener(private val fragment: SearchFragmentSt): SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.updateSearchState(newText, false)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.updateSearchState(query, false)
        return true
    }
}
