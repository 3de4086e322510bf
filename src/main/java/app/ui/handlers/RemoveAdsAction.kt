package app.ui.handlers

import app.billing.PremiumBillingManager
import com.landetor.unitconverter.ui.framents.HomeFragmentUC

class RemoveAdsAction(private val fragment: HomeFragmentUC) : () -> Unit {
    override fun invoke() {
        val inAppHelper = fragment.inAppHelper
        // The detail is read as it stands at click time and is not reloaded here.
        PremiumBillingManager.launchSubscriptionPlan(inAppHelper, inAppHelper.inappDetail.value)
    }
}
