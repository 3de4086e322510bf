/*
 * Starts the subscription purchase for the backup offer named in remote config, using product
 * details already held by the in-app helper. Plan id and purchase kind are written onto the shared
 * helper before the flow is launched on the helper's scope.
 */
package com.landetor.classes.ui.composable.gopro

import ad.Utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import gc.RemoteConfigHelper

import kotlinx.coroutines.launch

import nc.InappHelper

class SpecialOfferViewModel(
    private val remoteConfigHelper: RemoteConfigHelper,
    private val utils: Utils,
    private val inappHelper: InappHelper
) : ViewModel() {

    /**
     * The offer token is passed through unchanged; only the product id and plan id come from
     * remote config.
     */
    fun purchaseBackupOffer(activity: FragmentActivity, offerToken: String) {
        val backupOffer = remoteConfigHelper.getConfig().backup_offer_on_start
        val productDetailId = backupOffer.product_id
        val subscriptionProductId = backupOffer.plan_id

        val localSubs = inappHelper.subscriptionProductDetailsMap
        // If the cached map has no entry for the configured product id, nothing is logged and no
        // flow starts.
        if (localSubs[productDetailId] != null) {
            // These helper fields are set before the coroutine launches, marking this as a
            // subscription for the chosen plan.
            inappHelper.selectedPlanId = subscriptionProductId
            inappHelper.isInappPurchase = false
            val productInfo = localSubs[productDetailId]
            val packageName = productInfo!!.productId
            inappHelper.logPurchaseState(packageName, "started")
            // Launched in the helper's scope rather than viewModelScope, so clearing this view
            // model does not cancel the flow.
            inappHelper.coroutineScope.launch {
                inappHelper.launchSubscriptionFlow(
                    productDetailId,
                    offerToken,
                    activity
                )
            }
        }
    }
}
