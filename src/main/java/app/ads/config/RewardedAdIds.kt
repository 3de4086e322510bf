/*
 * Holds rewradedVideoId and rewardedInterstititalID strings, spelled exactly as callers must
 * reference them.
 */
package app.ads.config

data class RewardedAdIds(
    val rewradedVideoId: String,
    val rewardedInterstititalID: String
)
