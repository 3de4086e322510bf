/*
 * Acknowledges a purchase by passing its token and the manager to
 * BillingManager.acknowledgePurchase.
 */
package app.billing

import com.android.billingclient.api.Purchase

class PurchaseTokenCoroutine(private val manager: BillingManager, private val purchase: Purchase) {
    suspend fun run() {
        val purchaseToken = purchase.purchaseToken
        BillingManager.acknowledgePurchase(manager, purchaseToken)
    }
}
