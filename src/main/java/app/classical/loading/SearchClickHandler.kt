/*
 * Emits a search-reclicked event on the shared view model when invoked.
 */
package app.classical.loading

import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import events.SearchReClicked

class SearchClickHandler(val homeFragment: HomeFragmentCM) : () -> Unit {
    override fun invoke() {
        homeFragment.sharedViewModel.uiEvents.emit(SearchReClicked)
    }
}
