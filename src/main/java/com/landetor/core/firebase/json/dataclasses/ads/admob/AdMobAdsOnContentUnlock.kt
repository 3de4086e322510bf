/*
 * Gson maps the JSON key named in each @SerializedName onto a typed field, so RWI_first is read as
 * rwiFirst and the nested ad_unit_id object becomes AdMobRewardedAdIds.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnContentUnlock(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("on_single_item") val onSingleItem: Boolean,
    @SerializedName("RWI_first") val rwiFirst: Boolean,
    @SerializedName("RWI_opt_out_time") val rwiOptOutTime: Int,
    @SerializedName("capping") val capping: Int,
    @SerializedName("ad_unit_id") val adIds: AdMobRewardedAdIds,
)
