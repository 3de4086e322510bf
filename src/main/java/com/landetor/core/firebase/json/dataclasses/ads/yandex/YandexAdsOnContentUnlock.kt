/*
 * Holds Gson-parsed JSON settings for content-unlock ads, whose ad unit IDs nest as one
 * RewardedAdIds object.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson fills by
 * reflection.
 */
@Keep
data class YandexAdsOnContentUnlock(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("on_single_item")
    val onSingleItem: Boolean,
    @SerializedName("RWI_first")
    val rwiFirst: Boolean,
    @SerializedName("RWI_opt_out_time")
    val rwiOptOutTime: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("ad_unit_id")
    val adIds: RewardedAdIds
)
