/*
 * Handles the AppsFlyer answer for one purchase validation: a passed result logs "validated",
 * launches PurchaseRevenueReporter in the owner's coroutine scope and hands the purchase to
 * handlePurchase, while an error or a failed result only logs "failed".
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerInAppPurchaseValidationCallback
import kotlinx.coroutines.launch

class InAppValidationCallback(
    val sku: String,
    val purchase: Purchase,
    val owner: PremiumBillingManager
) : AppsFlyerInAppPurchaseValidationCallback {
    override fun onInAppPurchaseValidationError(validationError: Map<String, Any?>) {
        owner.logPurchaseEvent(sku, "failed")
    }

    override fun onInAppPurchaseValidationFinished(validationResult: Map<String, Any?>) {

        // The result is looked up by SKU first, then by purchase token, and only a nested map
        // whose "result" is exactly true passes.
        val purchaseData = (validationResult[sku] ?: validationResult[purchase.purchaseToken]) as? Map<*, *>
        val validationPassed = purchaseData?.get("result") == true

        if (validationPassed) {
            owner.logPurchaseEvent(sku, "validated")
            owner.coroutineScope.launch(
              block =   PurchaseRevenueReporter(owner, purchase)
            )
            owner.handlePurchase(purchase)
        } else
            owner.logPurchaseEvent(sku, "failed")
    }
}
