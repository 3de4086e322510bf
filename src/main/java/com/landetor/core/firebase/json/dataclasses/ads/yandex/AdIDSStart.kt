package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both IDs are non-null Strings, read from keys "interstitial" and "native".
 */
@Keep
data class AdIDSStart(
    @JsonKey("interstitial")
    val interstitial: String,
    @JsonKey("native")
    val native: String,
)
