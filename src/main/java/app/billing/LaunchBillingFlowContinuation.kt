/*
 * Wraps the given ProductDetails in single-product BillingFlowParams and launches the Play
 * purchase flow on the activity, setting readyState to true only when the launch response code is
 * OK.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal suspend fun BillingManager.startBillingFlow(
    productDetails: ProductDetails,
    activity: Activity?
) {
    val params = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
    ).let { productDetailsParamsList ->
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    // The activity must be non-null here, because a null activity throws NullPointerException
    // before any launch.
    val result = billingClient.launchBillingFlow(activity!!, params)
    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        readyState.value = true
    }
}
