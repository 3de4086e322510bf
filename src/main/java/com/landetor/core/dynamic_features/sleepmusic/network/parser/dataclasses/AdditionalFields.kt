/*
 * Gson model holding a duration and a ringtone URL, read from the JSON keys duration and
 * ringtone_url.
 */
package com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
    @field:SerializedName("duration")
    val duration: Int,
    @field:SerializedName("ringtone_url")
    val ringtone_url: String
    )
