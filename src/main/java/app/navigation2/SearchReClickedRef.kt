/*
 * Posts SearchFooterReClicked to the shared view model's ownEvent4. postValue delivers it to
 * observers on the main thread.
 */
package app.navigation2

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class SearchReClickedRef(private val fragment: HomeFragmentSt) : Function0<Unit> {
    override fun invoke() {
        fragment.sharedViewModel.ownEvent4.postValue(NavigationUserEvents.SearchFooterReClicked)
    }
}
