/*
 * Handles a footer item click by asking the home fragment's ads manager to show an ad or in-app
 * offer, but only when the clicked id is one of four listed values; any other id does nothing.
 */
package app.ringtones.ui

import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

/**
 * Implements the function type, so an instance can be passed wherever an (Int) -> Unit callback is
 * expected.
 */
class FooterItemClickFunction(private val fragment: HomeRingtonesFragment) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        // Ids of the bottom navigation items
        when (intValue) {
            -2147287012 -> {
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            -2147286983 -> {
                // Each listed id leads to the same call.
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            -2147286979 -> {
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            -2147286890 -> {
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
        }
    }
}
