package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * position pairs a list slot with the ad ID read from "sticky_banner".
 */
@Keep
data class ListAd(
    @JsonKey("position")
    val position: Int,
    @JsonKey("sticky_banner")
    val adID: String
)
