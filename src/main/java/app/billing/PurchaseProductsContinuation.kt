/*
 * Stores one SkuRecord per product in the purchase through purchasesRepository, each with the
 * purchase's shared time and state.
 */
package app.billing

import billing.SkuRecord
import com.android.billingclient.api.Purchase

internal suspend fun BillingManager.recordPurchaseProducts(purchase: Purchase) {
    purchase.products.forEach { productId ->
        purchasesRepository.updatePurchasesRecord(
            SkuRecord(
                productId,
                purchase.purchaseTime,
                purchase.purchaseState
            )
        )
    }
}
