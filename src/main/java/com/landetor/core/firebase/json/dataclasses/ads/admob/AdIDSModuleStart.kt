/*
 * Holds two ad unit ID strings, one interstitial and one native, which Gson reads from JSON.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdIDSModuleStart(
    @SerializedName("interstitial") val interstitial: String,
    @SerializedName("native") val native: String
)
