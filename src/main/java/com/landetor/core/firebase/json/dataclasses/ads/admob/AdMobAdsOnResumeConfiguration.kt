package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Exempt from shrinking and renaming; four required properties, none with a default.
 */
@Keep
data class AdMobAdsOnResumeConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("frequency") val frequency: Int,
    @c_2("capping") val capping: Int,
    @c_2("ad_unit_id") val adIDS: AdIDSResume,
)
