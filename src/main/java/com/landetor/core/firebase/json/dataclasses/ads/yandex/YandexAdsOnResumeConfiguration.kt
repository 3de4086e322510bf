/*
 * Holds Gson-parsed on-resume ad settings; each SerializedName gives the JSON key a field is read
 * from.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsOnResumeConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("capping")
    val capping: Int,
    @SerializedName("ad_unit_id")
    val adIDS: AdIDSResume
)
