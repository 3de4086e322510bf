package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Exempt from shrinking and renaming; all five properties are required and non-nullable.
 */
@Keep
data class AdMobAdsOnExitDialogConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("refresh_rate") val refreshRate: Int,
    @c_2("frequency") val frequency: Int,
    @c_2("capping") val capping: Int,
    @c_2("ad_unit_id") val nativeAdId: String,
)
