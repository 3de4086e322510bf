/*
 * Gson builds this from an object with "enabled", "refresh_rate" and an "ad_unit_id" array, each
 * element becoming a ListAd.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsListConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("refresh_rate")
    val refreshRate: Int,
    @SerializedName("ad_unit_id")
    val adIDS: List<ListAd>
)
