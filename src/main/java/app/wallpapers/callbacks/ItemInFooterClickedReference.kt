package app.wallpapers.callbacks

import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP

/**
 * Handles a tap on an item of the bottom navigation bar.
 */
internal class ItemInFooterClickedReference(private val host: HomeFragmentWP) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        // Three ids report a screen change, one opens premium for the footer, and any other id does
        // nothing.
        when (itemId) {
            R.id.wllp_categories_nav_graph -> host.adsManager.showAdOrInAppOfferOnScreenChange()
            R.id.wllp_favorites_nav_graph -> host.adsManager.showAdOrInAppOfferOnScreenChange()
            R.id.wllp_go_pro_nav_graph -> host.viewModel.goPremium()
            R.id.wllp_search_nav_graph -> host.adsManager.showAdOrInAppOfferOnScreenChange()
        }
    }
}
