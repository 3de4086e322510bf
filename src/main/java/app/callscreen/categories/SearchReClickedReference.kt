/*
 * Posts SearchFooterReClicked on the call-screen viewModel; this is the event value that
 * CallScreenLambda kind 2 acts on with the search view.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

class SearchReClickedReference(
    val target: HomeFragmentCallScreen,
) : Function0<Unit> {
    override fun invoke() {
        target.callScreenViewModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked)
    }
}
