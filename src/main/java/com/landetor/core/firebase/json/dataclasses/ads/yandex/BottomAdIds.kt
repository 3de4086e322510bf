package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only the "sticky_banner" key is read here, into stickyBanner.
 */
@Keep
data class BottomAdIds(
    @JsonKey("sticky_banner")
    val stickyBanner: String,
)
