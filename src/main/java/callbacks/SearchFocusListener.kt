package callbacks

import android.view.View
import com.landetor.ringtones.ui.fragments.SearchFragment

/**
 * Focus of the search field: focused with no query text it shows the empty-query state, otherwise
 * the search runs for the current query.
 */
class SearchFocusListener(private val fragment: SearchFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.runSearch(fragment.searchQuery, hasFocus && fragment.searchQuery.isNullOrEmpty())
    }
}
