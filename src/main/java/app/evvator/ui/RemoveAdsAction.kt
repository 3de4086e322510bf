package app.evvator.ui

import app.billing.PremiumBillingManager
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS

internal class RemoveAdsAction(
    private val fragment: HomeFragmentBS
) : () -> Unit {

    /**
     * Starts the subscription purchase for the product held in inAppHelper.inappDetail.
     */
    override fun invoke() {
        PremiumBillingManager.launchSubscriptionPlan(
            fragment.inAppHelper,
            fragment.inAppHelper.inappDetail.product
        )
    }
}
