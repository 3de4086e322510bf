package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import wg.c_2

/**
 * Same fields as AdIDSStart, but a distinct type, so values don't interchange.
 */
@Keep
data class AdIDSModuleStart(
    @c_2("interstitial") val interstitial: String,
    @c_2("native") val native: String
)
