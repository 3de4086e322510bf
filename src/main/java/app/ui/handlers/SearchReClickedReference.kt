/*
 * Posts NavigationUserEvents.SearchFooterReClicked to the home fragment's navViewModel.ownEvent4;
 * postValue lets this run from any thread.
 */
package app.ui.handlers

import com.landetor.unitconverter.ui.framents.HomeFragmentUC
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

class SearchReClickedReference(private val fragment: HomeFragmentUC) : () -> Unit {
    override fun invoke() {
        fragment.navViewModel.ownEvent4.postValue(NavigationUserEvents.SearchFooterReClicked)
    }
}
