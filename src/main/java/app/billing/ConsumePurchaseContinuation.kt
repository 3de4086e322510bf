/*
 * Forwards the given ConsumeParams to billingClient's suspending consumePurchase and returns its
 * ConsumeResult unchanged.
 */
package app.billing

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase

internal suspend fun BillingManager.consumeWithParams(
    params: ConsumeParams
): ConsumeResult = billingClient.consumePurchase(params)
