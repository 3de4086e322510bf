/*
 * Starts the offer timer and then, for users not marked premium in preferences who have at least
 * one configured offer, moves the offer state forward. NOT_STARTED becomes IN_PROGRESS, with the
 * current time saved as the start. ENDED becomes IN_PROGRESS again only after the offer duration
 * plus the reset period has passed since that saved start. IN_PROGRESS is left alone.
 */
package caltenor.ui

import ai.offer.OfferState
import ai.offer.aiPurchaseOffersConfig
import com.dalravik.caltenor.HomeFragment

suspend fun aiOfferCheckCoroutine(homeFragment: HomeFragment) {
    homeFragment.aiSpecialOfferController.startOfferTimer()
    val aiSpecialOfferController = homeFragment.aiSpecialOfferController
    val remoteConfigHelper = aiSpecialOfferController.remoteConfigHelper
    val context = aiSpecialOfferController.context
    if (!context.getSharedPreferences(context.packageName, 0).getBoolean("USER_IS_PREMIUM_PREFS_KEY_FROM_AI", false)) {
        // A failing config read counts as having no offers
        val noOffers = try {
            remoteConfigHelper.aiPurchaseOffersConfig.offers_ids.isEmpty()
        } catch (exception: Exception) {
            true
        }
        if (!noOffers) {
            val currentState = aiSpecialOfferController.state
            if (currentState != OfferState.IN_PROGRESS) {
                val offerState = OfferState.NOT_STARTED
                val sharedPrefsManager = aiSpecialOfferController.sharedPrefsManager
                if (currentState == offerState) {
                    val offerStartTimestampMs = System.currentTimeMillis()
                    // The start time is saved before the state changes, so the later elapsed check
                    // measures from this moment.
                    sharedPrefsManager.sharedPreferences.edit().putLong("AI_OFFER_START_TIME_MS_PREFS_KEY", offerStartTimestampMs).apply()
                    aiSpecialOfferController.state = OfferState.IN_PROGRESS
                } else {
                    // A missing start time reads as 0, which makes the elapsed value the seconds
                    // since the epoch.
                    val elapsedSeconds: Long = (System.currentTimeMillis() - sharedPrefsManager.sharedPreferences.getLong("AI_OFFER_START_TIME_MS_PREFS_KEY", 0L)) / 1000L
                    // A one-time offer gets a reset period scaled far beyond any normal one
                    val offerReset: Int = if (remoteConfigHelper.aiPurchaseOffersConfig.one_time_offer) {
                        // For example, a reset of 60 becomes 60,000,000 seconds.
                        remoteConfigHelper.aiPurchaseOffersConfig.offer_reset * 1000000
                    } else {
                        remoteConfigHelper.aiPurchaseOffersConfig.offer_reset
                    }
                    val offerDuration = remoteConfigHelper.aiPurchaseOffersConfig.offer_duration
                    // With a duration of 3600 and a non-one-time reset of 86400, the offer
                    // restarts once more than 90000 seconds, or 25 hours, have passed since the
                    // saved start.
                    if (aiSpecialOfferController.state == OfferState.ENDED && elapsedSeconds > offerDuration + offerReset) {
                        val newTimestampMs = System.currentTimeMillis()
                        sharedPrefsManager.sharedPreferences.edit().putLong("AI_OFFER_START_TIME_MS_PREFS_KEY", newTimestampMs).apply()
                        aiSpecialOfferController.state = OfferState.IN_PROGRESS
                    }
                }
            }
        }
    }
}
