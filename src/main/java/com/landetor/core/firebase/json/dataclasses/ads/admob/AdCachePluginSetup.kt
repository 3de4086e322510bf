/*
 * Holds ad cache settings that Gson reads from JSON, where the key "ad_unit_id" fills adID and
 * "enabled" fills isEnabled.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdCachePluginSetup(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("format") val format: String,
    @SerializedName("loadInterval") val loadInterval: Int,
    @SerializedName("queueSize") val queueSize: Int,
    @SerializedName("ad_unit_id") val adID: String
)
