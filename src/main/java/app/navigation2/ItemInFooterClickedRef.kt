package app.navigation2

import app.ui.premium.AdLocation
import com.landetor.stickers.R
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class ItemInFooterClickedRef(private val fragment: HomeFragmentSt) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Settings records the footer as the ad location. Favourites and search report a screen
        // change to the ads manager. Any other id does nothing.
        when(it) {
            R.id.action_homeFragmentSt_to_settingsFragmentSt -> {
                fragment.sharedViewModel.setAdLocationSettings(AdLocation.FOOTER)
            }
            R.id.action_homeFragmentSt_to_favFragmentSt -> {
                fragment.adsManager.onScreenChange()
            }
            R.id.searchFragmentSt -> {
                fragment.adsManager.onScreenChange()
            }
        }
    }
}
