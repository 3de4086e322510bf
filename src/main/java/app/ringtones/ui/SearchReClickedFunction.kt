/*
 * Reports a repeated tap on the search footer to the shared view model.
 */
package app.ringtones.ui

import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

class SearchReClickedFunction(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        // postValue hands the value over to the main thread, so this may be invoked from any
        // thread.
        fragment.sharedViewModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked)
    }
}
