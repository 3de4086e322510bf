package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.HomeFragmentWP

/**
 * Handles a tap on an item of the bottom navigation bar.
 */
internal class ItemInFooterClickedReference(private val host: HomeFragmentWP) : (Int) -> Unit {
    override fun invoke(p: Int) {
        // Three ids report a screen change, one opens premium for the footer, and any other id does
        // nothing.
        when (p) {
            -2130509715 -> host.adsManager.showAdOrInAppOfferOnScreenChange()
            -2130509714 -> host.adsManager.showAdOrInAppOfferOnScreenChange()
            -2130509713 -> host.viewModel.goPremium()
            -2130509708 -> host.adsManager.showAdOrInAppOfferOnScreenChange()
        }
    }
}
