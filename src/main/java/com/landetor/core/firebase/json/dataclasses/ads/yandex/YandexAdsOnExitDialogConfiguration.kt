/*
 * Holds Gson-parsed exit-dialog ad settings; unlike the other configurations here, its ad unit
 * comes as a plain string under inline_banner.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsOnExitDialogConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("refresh_rate")
    val refreshRate: Int,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("inline_banner")
    val inline_banner: String
)
