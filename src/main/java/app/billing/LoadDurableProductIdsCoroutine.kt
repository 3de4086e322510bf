/*
 * Adds to the shared BillingManager.inAppProductIds every durable product id from the remote
 * offers-ids config and from the offers list, skipping ids already present. If the billing client
 * is ready, it then queries in-app products and restores purchases. Any exception ends the run
 * silently, so the remaining steps are skipped.
 */
package app.billing

import com.landetor.core.firebase.json.dataclasses.v6.identifierType

class LoadDurableProductIdsCoroutine(private val manager: BillingManager) {
    suspend fun run() {
        try {
            for (offer in this.manager.remoteConfigHelper.getOffersIdsConfig().offers_ids) {
                if (!BillingManager.inAppProductIds.contains(offer.product_id) && offer.identifier == identifierType.durable) {
                    BillingManager.inAppProductIds.add(offer.product_id)
                }
            }
            for (promoOffer in this.manager.remoteConfigHelper.getOffers()) {
                if (promoOffer.identifier == identifierType.durable && !BillingManager.inAppProductIds.contains(
                        promoOffer.product_id
                    )
                ) {
                    BillingManager.inAppProductIds.add(promoOffer.product_id)
                }
            }
            // When the client is not ready, the ids are only collected.
            if (this.manager.billingClient.isReady) {
                this.manager.queryInAppProducts()
                this.manager.restorePurchases()
            }
        } catch (e: Exception) {
        }
    }
}
