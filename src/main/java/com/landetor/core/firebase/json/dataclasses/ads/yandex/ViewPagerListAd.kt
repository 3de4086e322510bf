/*
 * Pairs an Int position with an ad unit ID read from JSON key "native".
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViewPagerListAd(
    @SerializedName("position")
    val position: Int,
    @SerializedName("native")
    val adID: String
)
