/*
 * Handles values sent to the search fragment, keyed by the type fixed at construction. Type 0 only
 * casts the value to Boolean and does nothing more. Any other type acts only when the search
 * footer tab is clicked again.
 */
package app.navigation2

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.stickers.ui.fragments.SearchFragmentSt

class SearchNavigationListener(
    private val fragment: SearchFragmentSt,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(type) {
            0 -> {
                value as Boolean
            }
            else -> { // search tab clicked again: reopen the search view or clear the query
                value as NavigationUserEvents
                if(value == NavigationUserEvents.SearchFooterReClicked) {
                    // With an empty query and no focus, setting iconified to true and then false
                    // collapses the search view and expands it again, which opens it for input.
                    // Otherwise the query is emptied and focus is dropped.
                    if(fragment.lastEnteredString.isNullOrEmpty() && !fragment.viewBinding.searchView.hasFocus()) {
                        fragment.viewBinding.searchView.setIconified(true)
                        fragment.viewBinding.searchView.setIconified(false)
                    } else {
                        fragment.viewBinding.searchView.setQuery("", false)
                        fragment.viewBinding.searchView.clearFocus()
                    }
                }
            }
        }
    }
}
