/*
 * Launches the Play Billing purchase flow for one subscription offer from a given activity, and
 * emits true on the manager's readyState only when the launch returns OK.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

internal class ActivityBillingFlowLauncher(
    private val viewModel: BillingManager,
    private val productId: String,
    private val offerToken: String,
    private val activity: FragmentActivity?
) {

    suspend fun launch() {
        // Throws NullPointerException unless subscriptionDetailsById already holds productId.
        val productDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                viewModel.subscriptionDetailsById[productId]!!
            ).setOfferToken(offerToken).build()

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

        // A null activity throws here, before any flow is launched.
        val result = viewModel.billingClient.launchBillingFlow(activity!!, billingFlowParams)

        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            viewModel.readyState.emit(true)
        }
    }
}
