package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class YandexAdsOnContentUnlock(
    @c_2("enabled")
    val isEnabled: Boolean,
    @c_2("on_single_item")
    val onSingleItem: Boolean,
    @c_2("RWI_first")
    val rwiFirst: Boolean,
    @c_2("RWI_opt_out_time")
    val rwiOptOutTime: Int,
    @c_2("capping")
    val capping: Int,
    @c_2("ad_unit_id")
    val adIds: RewardedAdIds
)
