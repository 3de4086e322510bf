/*
 * Gson fills these fields from JSON and reads ad_unit_id as a plain string here, unlike the nested
 * ID objects that the other configs decode it into.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnExitDialogConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("refresh_rate") val refreshRate: Int,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("capping") val capping: Int,
    @SerializedName("ad_unit_id") val nativeAdId: String,
)
