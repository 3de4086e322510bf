/*
 * Has the same shape as AdIDSModuleStart: interstitial and native ad ID strings that Gson reads
 * from JSON.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdIDSStart(
    @SerializedName("interstitial") val interstitial: String,
    @SerializedName("native") val native: String
)
