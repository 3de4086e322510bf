package com.landetor.core.dynamic_features.mellera.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys differ from property names, e.g. song_url pairs with ringtone_url.
 */
data class AdditionalFields(
    @SerializedName("ringtone_url") val song_url: String,
    @SerializedName("bio") val bio: String,
    @SerializedName("composer") val compositor: String
)
