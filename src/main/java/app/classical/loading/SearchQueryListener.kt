/*
 * Sends both submitted and edited search text to the fragment's handleSearchQuery with false, so
 * every text change is handled like a submit; returning true marks the event as handled.
 */
package app.classical.loading

import android.widget.SearchView
import com.landetor.classical_music.ui.fragment.SearchFragmentCM

class SearchQueryListener (val fragment: SearchFragmentCM) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.handleSearchQuery(query, false)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.handleSearchQuery(newText, false)
        return true
    }
}
