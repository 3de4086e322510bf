package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class RewardedAdIds(
    @JsonKey("rewarded_video")
    val rewradedVideoId: String,
    @JsonKey("rewarded_interstitial")
    val rewardedInterstititalID: String

)
