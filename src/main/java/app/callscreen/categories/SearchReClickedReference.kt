package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import app.navigation.events.NoPayloadEvent07

class SearchReClickedReference(
    val target: HomeFragmentCallScreen,
) : Function0<Unit> {
    /**
     * SearchFragmentCallScreen handles this event by clearing the query or resetting the search
     * view.
     */
    override fun invoke() {
        target.callScreenViewModel.searchNavigationEvents.post(NoPayloadEvent07)
    }
}
