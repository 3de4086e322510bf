package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Here "ad_unit_id" holds a list of position-and-ID entries, not one string.
 */
@Keep
data class YandexAdsListConfiguration(
    @JsonKey("enabled")
    val isEnabled: Boolean,
    @JsonKey("refresh_rate")
    val refreshRate: Int,
    @JsonKey("ad_unit_id")
    val adIDS: List<ListAd>
)
