package app.ringtones.ui

import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class RemoveAdsFunction(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // Starts the subscription purchase for the product id held by the fragment's in-app
            // helper.
            inappHelper.launchSubscriptionPlan(inappHelper.inappDetail.productId)
        }
    }
}
