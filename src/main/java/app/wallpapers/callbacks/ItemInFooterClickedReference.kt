package app.wallpapers.callbacks

import app.ui.premium.AdLocation
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP

/**
 * Handles a tap on an item of the bottom navigation bar.
 */
internal class ItemInFooterClickedReference(private val host: HomeFragmentWP) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // A non-numeric argument throws. Three ids report a screen change, one opens premium for
        // the footer, and any other id does nothing.
        when ((p as Number).toInt()) {
            -2130509715 -> host.adsManager.onScreenChange()
            -2130509714 -> host.adsManager.onScreenChange()
            -2130509713 -> host.sharedViewModel.openPremium(AdLocation.FOOTER)
            -2130509708 -> host.adsManager.onScreenChange()
        }
        return Unit
    }
}
