/*
 * Queries Play for a single subscription product and returns the first of its offers whose base
 * plan matches basePlanId, or null.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingManager.queryOfferDetails(
    productId: String,
    basePlanId: String
): ProductDetails.SubscriptionOfferDetails? {
    val product = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(productId)
        .setProductType("subs")
        .build()

    val queryParams = QueryProductDetailsParams.newBuilder()
        .setProductList(listOf(product))
        .build()

    val result = billingClient.queryProductDetails(queryParams)
    // A non-OK response yields null, just like a missing product or offer, so callers cannot tell
    // failure from absence.
    if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        return null
    }

    val productDetails = result.productDetailsList?.firstOrNull { it.productId == productId }
    val offers = productDetails?.subscriptionOfferDetails ?: return null
    // When several offers share the base plan, the first one listed is returned.
    return offers.firstOrNull { it.basePlanId == basePlanId }
}
