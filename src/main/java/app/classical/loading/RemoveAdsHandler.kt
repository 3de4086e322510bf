/*
 * Starts the subscription purchase flow for the fragment's configured plan, then tells the billing
 * helper that the flow has begun.
 */
package app.classical.loading

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classical_music.ui.fragment.HomeFragmentCM

class RemoveAdsHandler(val homeFragment: HomeFragmentCM) : () -> Unit {
    override fun invoke() {
        val inAppHelper: InAppHelper = homeFragment.inAppHelper
        InAppHelper.launchSubscriptionPlan(inAppHelper, inAppHelper.inappDetail.planId)
        inAppHelper.onPurchaseFlowStarted()
    }
}
