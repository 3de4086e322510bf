/*
 * Gson builds this from JSON whose ad_unit_id holds an object, decoded as AdIDSModuleStart, with
 * native_first read as the boolean nativeFirst.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnModuleStartConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("native_first") val nativeFirst: Boolean,
    @SerializedName("ad_unit_id") val adIDS: AdIDSModuleStart,
)
