/*
 * Builds billing flow parameters for a single product and opens the purchase screen, setting
 * billingFlowInProcess only when the launch returns OK.
 */
package com.landetor.core.inapp.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal suspend fun InAppHelper.handleOneTimeBillingFlow(
    productDetails: ProductDetails,
    activity: Activity?
) {
    val productDetailsParamsList = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
    )
    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()

    // A null activity throws here, and any non-OK response leaves billingFlowInProcess unchanged
    // without reporting anything.
    val responseCode = billingClient.launchBillingFlow(activity!!, billingFlowParams).responseCode
    if (responseCode == BillingResponseCode.OK) {
        billingFlowInProcess.emit(true)
    }
}
