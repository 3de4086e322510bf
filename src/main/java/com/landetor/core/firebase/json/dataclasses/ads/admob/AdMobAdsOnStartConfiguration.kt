package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Mirrors AdMobAdsOnModuleStartConfiguration except that ad IDs are AdIDSStart; exempt from
 * shrinking.
 */
@Keep
data class AdMobAdsOnStartConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("native_first") val nativeFirst: Boolean,
    @c_2("ad_unit_id") val adIDS: AdIDSStart,
)
