/*
 * Reconciles a batch of purchases. It first clears stored rows for the skus being refreshed. Then,
 * for each product of each purchased item with a valid signature, it records the matching bought
 * detail and either logs it to Firebase and AppsFlyer or passes it straight to
 * continuePurchaseHandlingAfterAppsFlyerValidation. Pending purchases only log an event, and
 * acknowledgement status is logged for the whole list at the end.
 */
package com.landetor.core.inapp.billing

import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib

internal suspend fun InAppHelper.handlePurchases(
    purchasesList: List<Purchase>?,
    skusToUpdate: List<String>?
) {

    // A null list returns before any deletion, so stored rows stay untouched.
    if (purchasesList == null) return

    skusToUpdate?.let { skus ->
        skus.forEach { sku ->
            purchasesRepo.deletePurchaseWithSku(sku)
        }
    }
    // A null skusToUpdate selects the logging path below. A non-null list, even an empty one,
    // skips logging and continues handling directly.
    val logPurchasesToLOGS = skusToUpdate == null
    purchasesList.forEach { purchase ->
        purchase.products.forEach { sku ->
            when (purchase.purchaseState) {

                Purchase.PurchaseState.PURCHASED -> {
                    if (!isSignatureValid(purchase)) {
                        // Skips only this sku; the remaining products and purchases are still
                        // processed.
                        return@forEach
                    }

                    // Kept on the helper for the current purchase; later purchases in the batch
                    // overwrite these values.
                    purchaseBeforeValidation = purchase
                    skusBeforeValidation = skusToUpdate
                    val productDetailsForOneTimePurchase = oneTimeProductDetailMap[sku]
                    val productDetailsForSubscriptionPurchase =
                        subscriptionPlanDetailMap[clickedPlanId]
                    // When neither detail is found, inappDetailBought keeps whatever an earlier
                    // purchase set, and the logging below reads that value.
                    when {
                        productDetailsForOneTimePurchase != null -> {
                            seOneTimeBoughtObject(productDetailsForOneTimePurchase)
                        }

                        productDetailsForSubscriptionPurchase != null -> {
                            setSubscriptionBoughtObject(productDetailsForSubscriptionPurchase)
                        }
                    }

                    when (logPurchasesToLOGS) {
                        true -> {
                            logPurchaseCompletedFirebaseEvent(this.inappDetailBought.subsId)
                            AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                                context,
                                "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                                purchase.signature,
                                purchase.originalJson,
                                this.inappDetailBought.revenue,
                                this.inappDetailBought.currency,
                                null
                            )
                        }

                        false -> {
                            continuePurchaseHandlingAfterAppsFlyerValidation(
                                purchase,
                                skusToUpdate,
                            )
                        }
                    }
                }

                Purchase.PurchaseState.PENDING -> {
                    // Reads inappDetailBought as last set, since a pending purchase sets no bought
                    // object here.
                    logPurchasePendingFirebaseEvent(this.inappDetailBought.subsId)
                }

                Purchase.PurchaseState.UNSPECIFIED_STATE -> {}
            }
        }
    }
    logAcknowledgementStatus(purchasesList)
}
