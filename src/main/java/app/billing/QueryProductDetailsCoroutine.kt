/*
 * Requests Play product details for the id in productInfo.offerId and hands the response to an
 * AsyncTaskHandler built from the callback, manager, activity and offerInfo. If the billing client
 * is not ready, callback receives false and no query is sent. A non-empty offerInfo.productId
 * selects a subscription query and is stored as manager.currentPlanId; otherwise an in-app product
 * is queried.
 */
package app.billing

import android.app.Activity
import app.cloud.AsyncTaskHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import app.remoteconfig.InAppPurchaseOffer
import app.ui.MainActivityCallback

class QueryProductDetailsCoroutine(
    private val manager: BillingManager,
    private val callback: MainActivityCallback,
    private val offerInfo: InAppPurchaseOffer,
    private val productInfo: InAppPurchaseOffer,
    private val activity: Activity
) {

    suspend fun run() {
        val client: BillingClient = manager.billingClient

        if (!client.isReady) {
            callback.invoke(false)
            return
        }

        // The plan id is cleared first so an in-app request does not keep a plan id left by an
        // earlier subscription request.
        manager.currentPlanId = ""

        // A product id on the offer means a subscription plan is requested
        val type = if (!this.offerInfo.productId.isNullOrEmpty()) {
            manager.currentPlanId = this.offerInfo.productId!!

            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ArrayList<QueryProductDetailsParams.Product>().apply {
                    // The query holds exactly one product; the offerId!! assertion throws if
                    // productInfo has no offerId.
                    add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(this@QueryProductDetailsCoroutine.productInfo.offerId!!)
                            .setProductType(type)
                            .build())
                }
            )

        this.manager.billingClient.queryProductDetailsAsync(
            params.build(),
            AsyncTaskHandler(this.callback, this.manager,
                this.activity, this.offerInfo))
    }
}
