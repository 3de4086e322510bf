/*
 * Pairs start_time and end_time as doubles, and @SerializedName binds each to the JSON key of the
 * same name.
 */
package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoPeriod(
    @SerializedName("start_time") val start_time: Double,
    @SerializedName("end_time") val end_time: Double
)
