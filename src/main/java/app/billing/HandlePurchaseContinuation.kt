/*
 * Suspends on consumePurchase with the given purchase, adding no handling of its own.
 */
package app.billing

import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.consumeOwnedPurchase(purchase: Purchase) {
    consumePurchase(purchase)
}
