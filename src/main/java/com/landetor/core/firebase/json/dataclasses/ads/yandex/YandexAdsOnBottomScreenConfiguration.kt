package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike the list configuration, "ad_unit_id" here is one BottomAdIds object.
 */
@Keep
data class YandexAdsOnBottomScreenConfiguration(
    @JsonKey("enabled")
    val isEnabled: Boolean,
    @JsonKey("refresh_rate")
    val refreshRate: Int,
    @JsonKey("ad_unit_id")
    val adIds: BottomAdIds
)
