/*
 * Launches the Play Billing purchase flow for one subscription offer, taking the activity from the
 * manager's activityHolder rather than from a caller, and emits true on readyState only when the
 * launch returns OK.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

internal class BillingFlowLauncher(
    private val viewModel: BillingManager,
    private val productId: String,
    private val offerToken: String
) {

    suspend fun launch() {
        // productId must already be in subscriptionDetailsById, or the !! throws.
        val productDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                viewModel.subscriptionDetailsById[productId]!!
            ).setOfferToken(offerToken).build()

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

        val result = viewModel.billingClient.launchBillingFlow(
            viewModel.activityHolder.currentActivity(),
            billingFlowParams
        )

        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            viewModel.readyState.emit(true)
        }
    }
}
