/*
 * Holds two rewarded ad ID strings as immutable values.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class RewardedAdIds(
    val rewradedVideoId: String,
    val rewardedInterstititalID: String
)
