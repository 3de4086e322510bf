/*
 * Same keys and types as the AdMob class, so one JSON shape can be parsed into either class
 * through Gson.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import com.google.gson.annotations.SerializedName

data class YandexOnScreenChangeInterstitialAdConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("capping") val capping: Int,
    @SerializedName("ad_unit_id") val adID: String,
    @SerializedName("delay") val delay: Int,
)
