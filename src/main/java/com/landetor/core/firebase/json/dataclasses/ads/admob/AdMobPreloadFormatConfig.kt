package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Exempt from shrinking and renaming; adPlacement is a non-null list that may be empty.
 */
@Keep
data class AdMobPreloadFormatConfig(
    @c_2("ad_format") val adFormat: String,
    @c_2("ad_unit_id") val adUnitId: String,
    @c_2("pre_loading") val preLoading: Int,
    @c_2("ad_placement") val adPlacement: List<AdMobAdPlacement>,
)
