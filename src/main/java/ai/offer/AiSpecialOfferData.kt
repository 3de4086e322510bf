/*
 * Holds one special offer's plan type, price label, product ID and plan ID.
 */
package ai.offer

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

data class AiSpecialOfferData(
        val offerType: RuntimeConstants.SubscriptionBasePlanType,
        val offerPriceLabel: String,
        val subscriptionProductId: String,
        val planId: String,
)
