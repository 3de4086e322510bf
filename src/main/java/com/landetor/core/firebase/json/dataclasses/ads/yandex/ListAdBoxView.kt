package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as ListAd, but the ID comes from key "inline_banner".
 */
@Keep
data class ListAdBoxView(
    @JsonKey("position")
    val position: Int,
    @JsonKey("inline_banner")
    val adID: String
)
