/*
 * Merges product IDs from four remote-config offer lists into the shared
 * BillingManager.subscriptionIds list under the serviceScope mutex, then, if the client is ready,
 * queries subscription products and restores purchases. Any exception thrown inside the try ends
 * the collection silently and leaves whatever IDs were already added.
 */
package app.billing

import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import kotlinx.coroutines.sync.withLock

internal suspend fun BillingManager.collectProductIds() {
    val config = remoteConfigHelper
    // These two lists are read before the try, so an exception from these reads reaches the caller
    // instead of being swallowed.
    val legacyOffers = config.purchaseOffersConfig.offers_ids
    val aiOffers = config.aiPurchaseOffersConfig.offers_ids

    // Failures while collecting IDs are ignored
    try {
        val basePlanOffers = config.basePurchaseOffers
        val aiDynamicOffers = config.aiBasePlanOffers

        // Collect current subscription product IDs from configuration
        for (offer in legacyOffers) {
            serviceScope.withLock {
                val productId = offer.product_id
                // This skips IDs that are already present and offers marked durable; for example,
                // offers X, X again and a durable Y add only X.
                if (!BillingManager.subscriptionIds.contains(productId) && offer.identifier != identifierType.durable) {
                    BillingManager.subscriptionIds.add(productId)
                }
            }
        }

        // Collect product IDs from dynamic offers configuration
        for (offer in basePlanOffers) {
            serviceScope.withLock {
                val productId = offer.product_id
                if (!BillingManager.subscriptionIds.contains(productId) && offer.identifier != identifierType.durable) {
                    BillingManager.subscriptionIds.add(productId)
                }
            }
        }

        // Collect AI product IDs from configuration
        if (aiOffers.isNotEmpty()) {
            // Unlike the other three loops, this one holds the lock once for the whole list and
            // does not exclude durable offers.
            serviceScope.withLock {
                for (offer in aiOffers) {
                    val productId = offer.product_id
                    if (!BillingManager.subscriptionIds.contains(productId)) {
                        BillingManager.subscriptionIds.add(productId)
                    }
                }
            }
        }

        // Collect AI product IDs from dynamic configuration
        for (offer in aiDynamicOffers) {
            serviceScope.withLock {
                val productId = offer.product_id
                if (!BillingManager.subscriptionIds.contains(productId) && offer.identifier != identifierType.durable) {
                    BillingManager.subscriptionIds.add(productId)
                }
            }
        }

        // Only when the BillingClient is ready
        if (billingClient.isReady) {
            // Both calls run only after all four lists are merged, and neither runs when the
            // client is not ready.
            querySubscriptionProducts()
            restorePurchases()
        }
    } catch (e: Exception) {
    }
}
