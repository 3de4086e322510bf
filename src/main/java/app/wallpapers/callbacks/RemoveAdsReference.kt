/*
 * Starts a purchase of the home screen's in-app product by passing the fragment's inappHelper and
 * the id of that helper's inappDetail to InAppHelper.startPurchase.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.HomeFragmentWP
import com.landetor.core.inapp.billing.InAppHelper

// Function reference to HomeFragmentWP's invokeRemoveAds, used by setupBottomNavigationBar
class RemoveAdsReference(private val fragment: HomeFragmentWP) : () -> Unit {
    override fun invoke() {
        val billingManager = fragment.inappHelper
        val plan = billingManager.inappDetail
        InAppHelper.startPurchase(billingManager, plan.id)
    }
}
