package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class YandexAdsViewPagerConfiguration(
    @c_2("enabled")
    val isEnabled: Boolean,
    @c_2("refresh_rate")
    val refreshRate: Int,
    @c_2("ad_unit_id")
    val adIDS: List<ViewPagerListAd>
)
