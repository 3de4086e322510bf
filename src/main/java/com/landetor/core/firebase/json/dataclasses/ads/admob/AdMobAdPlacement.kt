package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * No range check here: capping and frequencyTime accept any Int, including negatives.
 */
@Keep
data class AdMobAdPlacement(
    @c_2("placement_id") val placementId: String,
    @c_2("enabled") val enabled: Boolean,
    @c_2("capping") val capping: Int,
    @c_2("frequency_time") val frequencyTime: Int
)
