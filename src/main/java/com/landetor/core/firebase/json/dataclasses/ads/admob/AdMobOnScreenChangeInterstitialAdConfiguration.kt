/*
 * Describes for Gson how a JSON settings object maps onto five read-only properties, such as
 * ad_unit_id becoming adID.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import com.google.gson.annotations.SerializedName

data class AdMobOnScreenChangeInterstitialAdConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("capping") val capping: Int,
    @SerializedName("ad_unit_id") val adID: String,
    @SerializedName("delay") val delay: Int,
)
