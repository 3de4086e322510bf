package app.ringtones.ui

import android.widget.SearchView
import com.landetor.ringtones.ui.fragments.SearchFragment

/**
 * Runs the search of the fragment whenever the query text changes or is submitted.
 */
class SearchQueryListener(private val searchFragment: SearchFragment) :
    SearchView.OnQueryTextListener {

    /**
     * Called when the query text is changed by the user in the [SearchView].
     *
     * @param newText The updated query String to search.
     * @return `true` since the listener handles the event.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // Searches on every text change, so the results follow typing without a submit.
        searchFragment.runSearch(newText, forced = false)
        return true
    }

    /**
     * Called when the query text is submitted by the user in the [SearchView].
     *
     * @param query The query String entered.
     * @return `true` since the listener handles the event.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        searchFragment.runSearch(query, forced = false)
        // Returning true stops the SearchView from running its default submit action.
        return true
    }
}
