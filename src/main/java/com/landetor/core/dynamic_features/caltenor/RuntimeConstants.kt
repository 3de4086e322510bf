/*
 * Holds the premium tier, one-time product and subscription plan enums under one serializable
 * class.
 */
package com.landetor.core.dynamic_features.caltenor

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class RuntimeConstants {

    enum class premiumState {
        NOT_PREMIUM,
        BRONZE,
        SILVER,
        GOLD

    }

    @Keep
    enum class OneTimeProductType(
        val index: Int,
        ) {
        /**
         * index runs from 0 to 5 in declaration order.
         */
        NONE(0),
        CREDITS_0(1),
        CREDITS_1(2),
        CREDITS_2(3),
        CREDITS_3(4),
        CREDITS_4(5)
    }

    @Serializable
    @Keep
    enum class SubscriptionBasePlanType(
        val index: Int,
        ) {
        /**
         * index equals the ordinal here: NONE is 0 and YEARLY is 3.
         */
        NONE(0),
        WEEKLY(1),
        MONTHLY(2),
        YEARLY(3);
    }

}
