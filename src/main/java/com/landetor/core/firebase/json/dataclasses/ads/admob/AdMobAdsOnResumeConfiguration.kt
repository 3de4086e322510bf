/*
 * Gson reads enabled, frequency and capping as typed values and decodes the ad_unit_id object into
 * AdIDSResume, and the class holds no logic.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnResumeConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("capping") val capping: Int,
    @SerializedName("ad_unit_id") val adIDS: AdIDSResume,
)
