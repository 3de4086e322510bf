package app.wallpapers.callbacks

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.SearchFooterReClicked as SearchReClicked
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP

/**
 * Notifies the search screen that its tab was tapped again.
 */
internal class SearchReClickedReference(private val host: HomeFragmentWP) : () -> Unit {
    override fun invoke() {
        // The search screen observes the shell's search footer re-click event.
        host.communicationModel.searchFooterReClickEvent.postValue(SearchReClicked)
    }
}
