package app.ringtones.ui

import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class RemoveAdsFunction(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // Starts the purchase of the monthly subscription plan through the fragment's in-app helper.
            inappHelper.launchSubscriptionBillingFlow(requireActivity(), inappHelper.returnSubscriptionPlanIdClicked(identifierType.monthly))
        }
    }
}
