/*
 * Holds interstitial ad settings that Gson fills from JSON: an enabled flag, three integers and an
 * ad unit ID string.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobUniversalInterstitialAdConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("ad_unit_id")
    val adID: String,
    @SerializedName("delay")
    val delay: Int
)
