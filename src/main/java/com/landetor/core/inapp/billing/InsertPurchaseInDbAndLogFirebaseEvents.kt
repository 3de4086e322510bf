/*
 * Stores every product of a purchase in the local repository. For purchases that come from the
 * purchase flow, it also logs revenue and signals completion through isUserCompletePurchase. For
 * purchased subscriptions, it also sends the purchase token to Firestore.
 */
package com.landetor.core.inapp.billing

import com.android.billingclient.api.Purchase
import db.PurchaseObject

internal suspend fun InAppHelper.insertPurchaseInDb(
    purchase: Purchase,
    fromPurchaseFlow: Boolean
) {
    purchase.products.forEach { sku ->
        purchasesRepo.insert(PurchaseObject(sku, purchase.purchaseTime, purchase.purchaseState))
        val productDetailsForOneTimePurchase = oneTimeProductDetailMap[sku]
        val productDetailsForSubscriptionPurchase =
            subscriptionPlanDetailMap[clickedPlanId]
        // One-time details take priority: a sku found in oneTimeProductDetailMap never reaches the
        // subscription branch. With fromPurchaseFlow false, neither branch runs and only the
        // insert happens.
        when {
            fromPurchaseFlow && productDetailsForOneTimePurchase != null -> {
                logRevenueForOneTimePurchase(productDetailsForOneTimePurchase)

                isUserCompletePurchase.postValue(true)
            }

            fromPurchaseFlow && productDetailsForSubscriptionPurchase != null -> {

                isUserCompletePurchase.postValue(true)
                logRevenueForSubscriptionPurchase(productDetailsForSubscriptionPurchase)

                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        val fireBaseToken = fireBaseManager.fireBaseToken
                        // Without a token nothing is written to Firestore, and PENDING or
                        // UNSPECIFIED_STATE purchases send nothing at all.
                        fireBaseToken?.let { token ->
                            fireBaseManager.sendSubsDataToFirestore(
                                purchase.purchaseToken,
                                token,
                                purchase.purchaseTime.toString()
                            )
                        }
                    }

                    Purchase.PurchaseState.PENDING -> {}
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {}

                }
            }
        }
    }
}
