package app.callscreen.categories

import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen

class FooterItemClickReference(
    val target: HomeFragmentCallScreen,
) : Function1<Int, Unit> {
    public override fun invoke(p1: Int) {
        // The home, favorites and settings tabs report a footer navigation to the ads manager.
        // Other ids, including search, do not.
        when (p1) {
            R.id.homeFragmentCallScreen -> {
                target.adsManager.onFooterNavigation()
            }
            R.id.favoritesFragmentCallScreen -> {
                target.adsManager.onFooterNavigation()
            }
            R.id.settingsFragmentCallScreen2 -> {
                target.adsManager.onFooterNavigation()
            }
            R.id.searchFragmentCallScreen -> {
                target.callScreenViewModel
            }
            else -> Unit
        }
    }
}
