package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Same fields as AdIDSModuleStart, but a distinct type, so values can't be swapped.
 */
@Keep
data class AdIDSStart(
    @c_2("interstitial") val interstitial: String,
    @c_2("native") val native: String
)
