/*
 * Holds a video URL that Gson reads from the JSON key video_url.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
    @SerializedName("video_url")
    val video_url: String
)
