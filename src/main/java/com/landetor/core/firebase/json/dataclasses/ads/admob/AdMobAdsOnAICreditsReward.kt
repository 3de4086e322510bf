/*
 * Holds only the ad unit ID string, read from the JSON key ad_unit_id.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnAICreditsReward(
    @SerializedName("ad_unit_id") val adId: String
)
