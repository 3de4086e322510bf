/*
 * Gson reads one ad unit ID string from the JSON key "sticky_banner".
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BottomAdIds(
    @SerializedName("sticky_banner")
    val stickyBanner: String,
)
