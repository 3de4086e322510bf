/*
 * Sends both typed changes and submits to onSearchQueryChanged with false. Returning true marks
 * each event handled, so SearchView skips its default submit action.
 */
package app.callscreen.categories

import android.widget.SearchView
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen

class SearchQueryListener(
    val fragment: SearchFragmentCallScreen,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.onSearchQueryChanged(newText, false)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.onSearchQueryChanged(query, false)
        return true
    }
}
