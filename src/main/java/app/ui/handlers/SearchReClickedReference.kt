package app.ui.handlers

import com.landetor.unitconverter.ui.framents.HomeFragmentUC
import app.ui.events.SearchReClickedEvent

class SearchReClickedReference(private val fragment: HomeFragmentUC) : () -> Unit {
    override fun invoke() {
        // This only posts the event, and the search screen's observer decides whether to clear or
        // reopen.
        fragment.navViewModel.navigationEvents.j(SearchReClickedEvent)
    }
}
