/*
 * Passes HomeSearchClick to the home fragment's premiumViewModel.uiEvent each time it is invoked.
 */
package app.evvator.ui

import app.navigation.events.HomeSearchClick
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS

class SearchReClickListener(
    private val fragment: HomeFragmentBS
) : () -> Unit  {

    override fun invoke() {
        fragment.premiumViewModel.uiEvent.j(HomeSearchClick)
    }
}
