package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Exempt from shrinking and renaming; all three properties are required, none nullable.
 */
@Keep
data class AdMobAdsOnModuleStartConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("native_first") val nativeFirst: Boolean,
    @c_2("ad_unit_id") val adIDS: AdIDSModuleStart,
)
