/*
 * Holds Gson-parsed on-start ad settings; a key absent from the JSON leaves its field false or
 * null.
 */
package com.landetor.core.firebase.json.dataclasses.ads.yandex

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class YandexAdsOnStartConfiguration(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("native_first")
    val nativeFirst: Boolean,
    @SerializedName("ad_unit_id")
    val adIDS: AdIDSStart,
)
