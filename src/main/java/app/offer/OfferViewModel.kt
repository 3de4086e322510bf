/*
 * Starts the purchase flow for the remotely configured backup offer: it looks up the subscription
 * details, records the plan, logs a started event, then launches billing for the product and offer
 * token in the helper's coroutine scope.
 */
package app.offer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.billing.ActivityBillingFlowLauncher
import com.landetor.core.inapp.billing.InAppHelper
import app.common.Utils
import app.remoteconfig.AdConfigManager
import app.bridge.CoroutineLauncher

class OfferViewModel(
    val remoteConfigHelper: AdConfigManager,
    val utils: Utils,
    val inappHelper: InAppHelper
) : ViewModel() {


    fun launchBackupOffer(activity: FragmentActivity, offerToken: String) {
        val backupOffer = remoteConfigHelper.getConfig().backup_offer_on_start
        val productId = backupOffer.product_id
        val planId = backupOffer.plan_id

        val productDetails = inappHelper.subscriptionDetailsById[productId]
        // Nothing is recorded, logged or launched when the product's details are not loaded.
        if (productDetails == null) return

        inappHelper.currentPlanId = planId
        inappHelper.isConnecting = false

        inappHelper.logPurchaseEvent(productDetails.productId, "started")
        val launcher = ActivityBillingFlowLauncher(inappHelper, productId, offerToken, activity, null)
        CoroutineLauncher.launch(inappHelper.coroutineScope, null, null, launcher, 3)
    }
}
