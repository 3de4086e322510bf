/*
 * Gson fills two ad unit ID strings from the JSON keys "interstitial" and "native".
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdIDSStart(
    @SerializedName("interstitial")
    val interstitial: String,
    @SerializedName("native")
    val native: String,
)
