/*
 * Holds list ad settings from JSON; unlike most classes here, its "ad_unit_id" key holds an array
 * of ListAd objects rather than one string.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsListConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("refresh_rate") val refreshRate: Int,
    @SerializedName("ad_unit_id") val adIDS: List<ListAd>,
)
