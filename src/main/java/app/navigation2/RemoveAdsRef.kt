/*
 * Starts the subscription purchase flow for the plan held in the fragment's in-app helper details.
 */
package app.navigation2

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class RemoveAdsRef(private val fragment: HomeFragmentSt) : Function0<Unit> {
    override fun invoke() {
        InAppHelper.launchSubscriptionPlan(fragment.inAppHelper, fragment.inAppHelper.inappDetail.plan)
    }
}
