/*
 * Observer callback for the search fragment; any kind other than 0 treats the value as a
 * navigation event and resets the SearchView on a search re-click.
 */
package app.ui.handlers

import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.unitconverter.databinding.SearchFragmentUcBinding
import com.landetor.unitconverter.ui.framents.SearchFragmentUC
import app.ui.events.SearchReClickedEvent

class SearchViewObserver(
    private val fragment: SearchFragmentUC,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as Boolean
            else -> {
                // Any other navigation event is ignored.
                if ((value as NavigationUserEvents) != SearchReClickedEvent) return
                val query = fragment.searchQuery
                val binding = fragment.getViewBinding() as SearchFragmentUcBinding
                // Clear an active search, otherwise reopen the search view
                if (!query.isNullOrEmpty() || binding.searchView.hasFocus()) {
                    // Passing false clears the text without submitting it, and clearing focus then
                    // ends editing of the field.
                    binding.searchView.setQuery("", false)
                    binding.searchView.clearFocus()
                } else {
                    // Iconifying and then de-iconifying the view reopens an empty search field.
                    binding.searchView.setIconified(true)
                    binding.searchView.setIconified(false)
                }
            }
        }
    }
}
