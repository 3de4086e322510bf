package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.core.inapp.billing.InAppHelper

class RemoveAdsReference(
    val target: HomeFragmentCallScreen,
) : Function0<Unit> {
    public override fun invoke() {
        // Opens the subscription flow for the product held in inappHelper's current detail.
        InAppHelper.launchSubscriptionPlan(target.inappHelper, target.inappHelper.inappDetail.productId)
    }
}
