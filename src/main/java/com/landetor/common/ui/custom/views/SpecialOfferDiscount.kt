package com.landetor.common.ui.custom.views

import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import java.util.Locale

/**
 * What the go-pro buttons show about the special offer: its discount and its countdown.
 */
object SpecialOfferDiscount {

    /**
     * The special offer's discount in whole percent, or 0 when there is none (or the prices are
     * not loaded yet). Each configured special subscription plan is compared with the regular plan
     * of the same period, the special durable product with the regular durable product; the
     * subscription discount wins when both exist, as the buttons advertise the subscription.
     */
    fun percentage(remoteConfigHelper: RemoteConfigHelper, inappHelper: InAppHelper, utils: Utils): Int {
        var subscriptionPercentage = 0
        var durablePercentage = 0
        try {
            remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids.forEach {
                if (it.identifier == identifierType.durable) {
                    durablePercentage = discount(
                        utils,
                        inappHelper.returnDurableSpecialOfferDouble(it.product_id),
                        inappHelper.getDurableProductPriceDouble()
                    )
                } else {
                    subscriptionPercentage = discount(
                        utils,
                        inappHelper.returnSubscriptionPriceDoubleForSpecificPlanId(it.plan_id),
                        inappHelper.returnSubscriptionPriceDouble(it.identifier)
                    )
                }
            }
        } catch (e: Exception) {
            return 0
        }
        return if (subscriptionPercentage != 0) subscriptionPercentage else durablePercentage
    }

    private fun discount(utils: Utils, discountedPrice: Double, basePrice: Double): Int {
        // Prices are 0.0 until the billing details arrive.
        if (discountedPrice <= 0.0 || basePrice <= 0.0) return 0
        return utils.returnPercentage(discountedPrice, basePrice).coerceAtLeast(0)
    }

    /** Seconds left as HH:MM:SS, e.g. 3725 gives "01:02:05". */
    fun formatTimeLeft(secondsLeft: Long): String {
        val seconds = secondsLeft.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
