package app.navigation2

import app.navigation.events.SearchReClicked
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class SearchReClickedRef(private val fragment: HomeFragmentSt) : Function0<Unit> {
    /**
     * Passes a repeat click on the search tab to the shared navigation events.
     */
    override fun invoke() {
        fragment.sharedViewModel.navigationEvents.emit(SearchReClicked)
    }
}
