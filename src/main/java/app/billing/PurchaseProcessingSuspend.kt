/*
 * Checks purchases returned by the billing library for a PremiumBillingManager owner, one product
 * of each purchase at a time. When skus is given, stored rows for those SKUs are first deleted
 * under the owner's mutex, and each purchase whose RSA signature verifies is passed straight to
 * handlePurchase. When skus is null the call comes from the purchase flow, so each verified
 * purchase may schedule a credit webhook and is sent to AppsFlyer for validation, and the callback
 * finishes the handling. In both cases the verified product's details are cached on the owner
 * first.
 */
package app.billing

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.ContentManager
import app.navigation.ActivityNavigator
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.appsflyer.AFPurchaseDetails
import com.appsflyer.AFPurchaseType
import com.appsflyer.AppsFlyerLib
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend fun processPurchases(
    ownedPurchases: List<Purchase>?,
    skus: List<String>?,
    owner: PremiumBillingManager
) {
    // A null list means nothing was delivered, so no rows are deleted and nothing is handled.
    if (ownedPurchases == null) return
    val fromPurchaseFlow = skus == null
    Log.d("premium_debug", "processPurchases: ${ownedPurchases.size} owned purchase(s) from billing | fromPurchaseFlow=$fromPurchaseFlow | skusToDelete=$skus")

    // Every listed SKU's stored row is deleted under the owner's mutex before any purchase is
    // handled; an empty list deletes nothing.
    owner.mutex.withLock {
        if (skus != null) {
            for (sku in skus) {
                owner.purchaseDao.deletePurchaseBySku(sku)
            }
        }
    }

    // This is the same condition as fromPurchaseFlow: only purchases from the purchase flow go
    // through webhook scheduling and AppsFlyer validation, and the rest are handled directly.
    val shouldCheckValidity = skus == null

    for (purchase in ownedPurchases) {
        val itemSkus = purchase.products
        val purchaseState = purchase.purchaseState
        val isAcknowledged = purchase.isAcknowledged
        Log.d("premium_debug", "processPurchases: handling purchase products=$itemSkus state=$purchaseState acknowledged=$isAcknowledged")

        // A purchase can list several products, and each product id goes through the state switch
        // on its own, so one purchase can be validated or handled once per product.
        purchase.products.forEach { productId ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    val purchaseToken = purchase.purchaseToken
                    val originalJson = purchase.originalJson
                    val signature = purchase.signature
                    // The signature is checked only when originalJson, the constant string and the
                    // signature are all non-empty; otherwise the purchase counts as unverified and
                    // is skipped.
                    val signatureVerified = if (!TextUtils.isEmpty(originalJson) &&
                        !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAh13vkE3TAC8v96KKN1p71i9cpEAeimZdqAekdktQaqpn8wTv7eGJ8OmAC9TZ2qys29rUCk9qaxXv9G+qdzWLrvkBC+6YzTM/x8tAm2G2HegZX7wd2aPZYjVuNw7GTDD7qTgTdrI5u5l41B5mLX4/V5MKiu+gBDk2htU0xPjN2IDK9kkFxZuR+IwsTdgVXBQ88SWaOF3xgnP95YZRIoES+0bCwG2wh8l7Wsb5WfhYz0Jw4FZVm46KKcvmX2goETBnzpdvT4tlZljdQqLdWlahNBCs2Yq5SApWoEIW6x7VfJm24GmQTVhpldSNSELVioWfxb4VbHVenpAZzRz456qZRQIDAQAB") &&
                        !TextUtils.isEmpty(signature)
                    ) {
                        try {
                            val signedData = originalJson
                            val key = ActivityNavigator.getPublicKey()
                            // Signature text that is not valid Base64 becomes null here, so the
                            // purchase is treated as unverified instead of throwing.
                            val sigBytes = try { Base64.decode(signature, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
                            if (sigBytes == null) false
                            else {
                                try {
                                    // SHA1withRSA is verified over the raw originalJson bytes with
                                    // the key from ActivityNavigator.getPublicKey(). A missing
                                    // algorithm is rethrown as RuntimeException, while a bad key
                                    // or a malformed signature just gives false.
                                    val sig = Signature.getInstance("SHA1withRSA")
                                    sig.initVerify(key)
                                    sig.update(signedData.toByteArray())
                                    sig.verify(sigBytes)
                                } catch (e: NoSuchAlgorithmException) { throw RuntimeException(e) }
                                catch (e: InvalidKeyException) { false }
                                catch (e: SignatureException) { false }
                            }
                        } catch (e: IOException) { false }
                    } else false
                    if (signatureVerified) {
                        // Details are picked in this order: cached one-time details for the
                        // product id, then cached subscription details for the current plan id,
                        // then the owner's productDetails by type. Example: with no cached entries
                        // and SUBS productDetails, the offer whose basePlanId equals currentPlanId
                        // is cached.
                        val cachedOneTime = owner.oneTimeDetailsById[productId]
                        val cachedSubscription = owner.subscriptionDetailsByPlanId[owner.currentPlanId]
                        when {
                            cachedOneTime != null -> PremiumBillingManager.cacheOneTimeDetails(owner, cachedOneTime)
                            cachedSubscription != null -> PremiumBillingManager.cacheSubscriptionDetails(owner, productId, cachedSubscription)
                            owner.productDetails != null -> {
                                when (owner.productDetails?.productType) {
                                    BillingClient.ProductType.SUBS -> {
                                        // Because forEach is inline, this return leaves
                                        // processPurchases itself when no offer matches the
                                        // current plan, so the remaining products and purchases
                                        // are not processed.
                                        val offer = owner.productDetails?.subscriptionOfferDetails?.firstOrNull { it.basePlanId == owner.currentPlanId } ?: return
                                        PremiumBillingManager.cacheSubscriptionDetails(owner, productId, offer)
                                    }
                                    BillingClient.ProductType.INAPP -> owner.productDetails?.let { PremiumBillingManager.cacheOneTimeDetails(owner, it) }
                                }
                            }
                        }

                        if (shouldCheckValidity) {
                            // The webhook is set up only when a user id is available; without one
                            // the purchase still goes on to AppsFlyer validation.
                            val provider = owner.firebaseAuthHelper.getUserId()
                            if (provider != null) {
                                val isAiPack = purchase.products.any { it.contains("phone_ai", ignoreCase = true) }
                                if (isAiPack) {
                                    // Example: a product id containing phone_ai_credit_pack is
                                    // reported with source iap, and any other phone_ai product
                                    // with source subscription.
                                    val iapLink = if (productId.contains("phone_ai_credit_pack", ignoreCase = true)) "iap" else "subscription"
                                    owner.appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase, AnalyticsProvider.AppsFlyer), false, "ai_credit_earned", KeyValuePair("credits", ContentManager.shownCount), KeyValuePair("source", iapLink))

                                    // Replace any pending webhook for this token, persist the new one and schedule it
                                    val webhookToken = purchase.purchaseToken
                                    val premiumState = ContentManager.currentPremiumState
                                    val credits = ContentManager.shownCount
                                    val pendingStore = owner.webhookPendingStore
                                    // The prefs entry is keyed by the purchase token, so a newer
                                    // PurchaseData for the same token overwrites the stored one.
                                    pendingStore.pendingRunnables[webhookToken]?.let { runnable ->
                                        pendingStore.handler?.removeCallbacks(runnable)
                                    }
                                    val purchaseData = PurchaseData(webhookToken, premiumState, credits, provider)
                                    pendingStore.prefs.edit().putString(webhookToken, Json.encodeToString(purchaseData)).apply()
                                    pendingStore.schedule(purchaseData)
                                }
                            }
                            owner.logPurchaseEvent(owner.inappDetail.productId, "completed")
                            Log.v("inapp_test", "processPurchases invoked---> before validation")

                            // The AppsFlyer type follows the same order as the caching above:
                            // cached one-time, then cached subscription, then SUBS productDetails.
                            // Anything else, including null productDetails, is sent as
                            // ONE_TIME_PURCHASE.
                            val validationData = AFPurchaseDetails(
                                when {
                                    cachedOneTime != null -> AFPurchaseType.ONE_TIME_PURCHASE
                                    cachedSubscription != null -> AFPurchaseType.SUBSCRIPTION
                                    owner.productDetails?.productType == BillingClient.ProductType.SUBS -> AFPurchaseType.SUBSCRIPTION
                                    else -> AFPurchaseType.ONE_TIME_PURCHASE
                                },
                                purchaseToken,
                                productId
                            )

                            // The outcome arrives through InAppValidationCallback, which calls
                            // handlePurchase only when validation passes, so on this path
                            // handlePurchase is never called directly.
                            AppsFlyerLib.getInstance().validateAndLogInAppPurchase(
                                validationData,
                                null,
                                InAppValidationCallback(productId, purchase, owner)
                            )
                        } else {
                            // Outside the purchase flow, verified purchases skip the webhook and
                            // AppsFlyer validation and go straight to handlePurchase.
                            owner.handlePurchase(purchase)
                        }
                    }
                }
                // Pending purchases are only logged, and states other than PURCHASED and PENDING
                // are ignored.
                Purchase.PurchaseState.PENDING -> {
                    owner.logPurchaseEvent(owner.inappDetail.productId, "pending")
                }
                else -> {}
            }
        }
    }

    for (purchase in ownedPurchases) {
        purchase.isAcknowledged
    }
}
