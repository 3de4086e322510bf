/*
 * Launches the Google Play billing flow for the product held in productDetailsRef and reports the
 * outcome through callback. For a subscription it takes the first offer whose offerId equals
 * productInfo.planId and passes that offer's token. For a one-time product it passes no token.
 * Before launching, the details are stored on the manager and isConnecting is cleared. On an OK
 * response, readyState gets true, a "started" event is logged and callback receives true; any
 * other response gives callback false at once.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.Ref
import app.remoteconfig.InAppPurchaseOffer
import app.ui.MainActivityCallback

class LaunchPurchaseFlowCoroutine(
    private val productDetailsRef: Ref.ObjectRef<ProductDetails>,
    private val manager: BillingManager,
    private val activity: Activity?,
    private val callback: MainActivityCallback,
    private val productInfo: InAppPurchaseOffer
) {
    suspend fun run() {
        val productDetails = this.productDetailsRef.element

        // Only "subs" and "inapp" are handled; for any other product type, run returns without
        // invoking the callback.
        when (productDetails.productType) {
            "subs" -> {
                val subscriptionOfferDetails = productDetails.subscriptionOfferDetails

                var subscriptionOfferDetails1: ProductDetails.SubscriptionOfferDetails? = null

                if (subscriptionOfferDetails != null) {
                    // A null planId is replaced before the loop so the offerId comparison has a
                    // non-null value to match.
                    var spid = this.productInfo.planId

                    if (spid == null) {
                        spid = ""
                    }

                    // Offers whose id matches the requested plan
                    val matchingPlan = ArrayList<ProductDetails.SubscriptionOfferDetails>()

                    for (subscriptionOffer in subscriptionOfferDetails) {
                        if (subscriptionOffer.offerId == spid) {
                            matchingPlan.add(subscriptionOffer)
                        }
                    }

                    // Only the first match is used: if two offers both have offerId "p1" and
                    // planId is "p1", the one listed first supplies the token. With no match, the
                    // selection stays null.
                    if (matchingPlan.isNotEmpty()) {
                        subscriptionOfferDetails1 = matchingPlan.first()
                    }
                }

                // With no selected offer, the token stays empty and is still passed to
                // setOfferToken.
                var offerToken = ""
                if (subscriptionOfferDetails1 != null) {
                    offerToken = subscriptionOfferDetails1.offerToken
                }

                val productDetailsParams = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .build()

                // The details are recorded and isConnecting is cleared before the launch, so both
                // are set even when the launch fails.
                this.manager.productDetails = productDetails
                this.manager.isConnecting = false

                // The activity!! assertion throws a NullPointerException if no activity was
                // supplied.
                val result = this.manager.billingClient.launchBillingFlow(
                    this.activity!!,
                    billingFlowParams
                )

                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // readyState is set to true only after an OK launch response.
                    this.manager.readyState.emit(true)
                } else {
                    this.callback.invoke(false)
                    return
                }

                val productId = productDetails.productId

                // The "started" event is logged only when the flow launched successfully.
                this.manager.logPurchaseEvent(productId, "started")

                this.callback.invoke(true)
                return
            }
            "inapp" -> {
                // One-time products are launched without an offer token, unlike the subscription
                // branch.
                val productDetailsParams = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .build()

                this.manager.productDetails = productDetails
                this.manager.isConnecting = false

                val result = this.manager.billingClient.launchBillingFlow(
                    this.activity!!,
                    billingFlowParams
                )

                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    this.manager.readyState.emit(true)
                } else {
                    this.callback.invoke(false)
                    return
                }

                val productId = productDetails.productId

                this.manager.logPurchaseEvent(productId, "started")

                this.callback.invoke(true)
                return
            }
        }
    }
}
