/*
 * Pairs an Int position with an ad unit ID read from JSON key "sticky_banner".
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListAd(
    @SerializedName("position")
    val position: Int,
    @SerializedName("sticky_banner")
    val adID: String
)
