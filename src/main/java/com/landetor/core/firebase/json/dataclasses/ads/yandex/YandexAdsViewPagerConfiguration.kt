/*
 * Holds Gson-parsed view-pager ad settings, with one ViewPagerListAd entry per element of the
 * ad_unit_id JSON array.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsViewPagerConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("refresh_rate")
    val refreshRate: Int,
    @SerializedName("ad_unit_id")
    val adIDS: List<ViewPagerListAd>
)
