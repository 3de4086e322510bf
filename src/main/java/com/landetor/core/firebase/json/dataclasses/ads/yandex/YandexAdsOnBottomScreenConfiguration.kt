/*
 * Same "enabled" and "refresh_rate" keys as the list configuration, but "ad_unit_id" holds one
 * BottomAdIds object rather than an array.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsOnBottomScreenConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("refresh_rate")
    val refreshRate: Int,
    @SerializedName("ad_unit_id")
    val adIds: BottomAdIds
)
