package app.callscreen.categories

import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen

class FooterItemClickReference(
    val target: HomeFragmentCallScreen,
) : Function1<Int, Unit> {
    public override fun invoke(itemId: Int) {
        // The categories, favorites and go-pro tabs report a footer navigation to the ads manager.
        // Other ids, including search, do not.
        when (itemId) {
            R.id.navigation_categories_graph -> {
                target.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            R.id.navigation_favorites_graph -> {
                target.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            R.id.navigation_go_pro -> {
                target.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            R.id.navigation_search_graph -> {
                target.callScreenViewModel
            }
            else -> Unit
        }
    }
}
