/*
 * Starts the subscription flow through InAppHelper, passing the fragment's helper and the product
 * from its inappDetail.
 */
package app.evvator.ui

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS

internal class RemoveAdsAction(
    private val fragment: HomeFragmentBS
) : () -> Unit {

    override fun invoke() {
        InAppHelper.launchSubscriptionPlan(
            fragment.inAppHelper,
            fragment.inAppHelper.inappDetail.product
        )
    }
}
