/*
 * Starts the subscription purchase flow through the home fragment's InAppHelper, passing the
 * product details currently held in inappDetail.
 */
package app.ui.handlers

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.unitconverter.ui.framents.HomeFragmentUC

class RemoveAdsAction(private val fragment: HomeFragmentUC) : () -> Unit {
    override fun invoke() {
        val inAppHelper = fragment.inAppHelper
        InAppHelper.launchSubscriptionPlan(inAppHelper, inAppHelper.inappDetail.value)
    }
}
