/*
 * Holds two ad unit ID strings that Gson reads from the JSON keys rewarded_video and
 * rewarded_interstitial.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobRewardedAdIds(
    @SerializedName("rewarded_video")
    val rewradedVideoId: String,
    @SerializedName("rewarded_interstitial")
    val rewardedInterstititalID: String
)
