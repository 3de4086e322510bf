package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * adIDS holds a list of ListAd, and an empty list is accepted unchanged.
 */
@Keep
data class AdMobAdsListConfiguration(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("refresh_rate") val refreshRate: Int,
    @c_2("ad_unit_id") val adIDS: List<ListAd>,
)
