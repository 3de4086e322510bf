/*
 * Pairs an Int position with an ad unit ID read from JSON key "inline_banner".
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListAdBoxView(
    @SerializedName("position")
    val position: Int,
    @SerializedName("inline_banner")
    val adID: String
)
