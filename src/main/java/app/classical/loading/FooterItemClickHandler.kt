/*
 * Dispatches footer menu clicks by item id to the home fragment: most ids signal a screen change
 * to the ads manager, and one opens the premium screen.
 */
package app.classical.loading

import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import app.ui.premium.AdLocation

class FooterItemClickHandler(val homeFragment: HomeFragmentCM) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position is the id of the clicked footer menu item
        when (position) {

            -2063466464 -> homeFragment.adsManager.onScreenChange()

            -2063466427 -> homeFragment.adsManager.onScreenChange()
            -2063466421 -> {
                // Tags the premium screen as opened from the footer.
                homeFragment.sharedViewModel.openPremiumScreen(AdLocation.FOOTER)
            }

            -2063466338 -> {
                homeFragment.adsManager.onScreenChange()

            }
        }
    }

}
