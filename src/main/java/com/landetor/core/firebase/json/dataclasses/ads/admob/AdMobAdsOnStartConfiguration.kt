/*
 * Has the same keys as the module-start config, except that Gson decodes ad_unit_id into
 * AdIDSStart instead.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdsOnStartConfiguration(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("native_first") val nativeFirst: Boolean,
    @SerializedName("ad_unit_id") val adIDS: AdIDSStart,
)
