package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class YandexAdsOnResumeConfiguration(
    @c_2("enabled")
    val isEnabled: Boolean,
    @c_2("frequency")
    val frequency: Int,
    @c_2("capping")
    val capping: Int,
    @c_2("ad_unit_id")
    val adIDS: AdIDSResume
)
