/*
 * Holds Yandex interstitial ad settings that Gson reads by reflection from the JSON keys in each
 * SerializedName; it has no logic of its own.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping this class, which only Gson reflection ever fills.
 */
@Keep
data class YandexUniversalInterstitialAdConfiguration(
    @SerializedName(value = "enabled")
    val isEnabled: Boolean,
    @SerializedName(value = "frequency")
    val frequency: Int,
    @SerializedName(value = "capping")
    val capping: Int,
    @SerializedName(value = "ad_unit_id")
    val adID: String,
    @SerializedName(value = "delay")
    val delay: Int
)
