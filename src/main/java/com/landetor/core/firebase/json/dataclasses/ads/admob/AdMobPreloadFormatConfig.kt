/*
 * Gson maps one ad format entry from JSON, with its format and unit ID as strings, pre_loading as
 * an Int and ad_placement as a list of AdMobAdPlacement.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobPreloadFormatConfig(
    @SerializedName("ad_format") val adFormat: String,
    @SerializedName("ad_unit_id") val adUnitId: String,
    @SerializedName("pre_loading") val preLoading: Int,
    @SerializedName("ad_placement") val adPlacement: List<AdMobAdPlacement>,
)
