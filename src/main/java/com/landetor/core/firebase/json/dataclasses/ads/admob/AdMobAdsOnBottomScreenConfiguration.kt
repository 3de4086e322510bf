package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * collapsableFirst may be empty because nothing here checks it; ids come grouped in BottomAdIds.
 */
@Keep
data class AdMobAdsOnBottomScreenConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("refresh_rate") val refreshRate: Int,
    @c_2("collapsable_first") val collapsableFirst: List<CollapsableLocationAdmob>,
    @c_2("ad_unit_id") val adIds: BottomAdIds
)
