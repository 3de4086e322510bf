/*
 * Holds bottom-screen ad settings from JSON: "collapsable_first" is an array of
 * CollapsableLocationAdmob, and "ad_unit_id" is a nested BottomAdIds object rather than a string.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnBottomScreenConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("refresh_rate") val refreshRate: Int,
    @SerializedName("collapsable_first") val collapsableFirst: List<CollapsableLocationAdmob>,
    @SerializedName("ad_unit_id") val adIds: BottomAdIds
)
