/*
 * Holds one ad placement's settings from JSON, with Gson mapping snake_case keys such as
 * placement_id and frequency_time onto camelCase properties.
 */
package com.landetor.core.firebase.json.dataclasses.ads.admob

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdMobAdPlacement(
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("capping") val capping: Int,
    @SerializedName("frequency_time") val frequencyTime: Int
)
