/*
 * Gson model reading the JSON key ringtone_url into song_url, with an optional bio.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
    @SerializedName("ringtone_url") val song_url: String,
    @SerializedName("bio") val bio: String?
)
