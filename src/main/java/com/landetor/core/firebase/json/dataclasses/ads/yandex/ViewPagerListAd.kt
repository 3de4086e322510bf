package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as ListAd, but the ID is read from key "native".
 */
@Keep
data class ViewPagerListAd(
    @JsonKey("position")
    val position: Int,
    @JsonKey("native")
    val adID: String
)
