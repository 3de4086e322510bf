/*
 * Forwards both typed and submitted text to updateSearchState with false as the second argument,
 * and returns true so that the SearchView skips its default handling.
 */
package app.ui.handlers

import android.widget.SearchView
import com.landetor.unitconverter.ui.framents.SearchFragmentUC

class SearchQueryListener(private val fragment: SearchFragmentUC) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.updateSearchState(newText, false)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.updateSearchState(query, false)
        return true
    }
}
