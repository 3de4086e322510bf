package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AdCachePluginSetup(
    @c_2("enabled") val isEnabled: Boolean,
    @c_2("format") val format: String,
    @c_2("loadInterval") val loadInterval: Int,
    @c_2("queueSize") val queueSize: Int,
    @c_2("ad_unit_id") val adID: String
)
