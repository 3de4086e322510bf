/*
 * Gson fills this immutable holder from one JSON object, matching properties by their
 * @SerializedName keys; two keys hold nested objects parsed into SoundName and AdditionalFields.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * Only soundName differs from its JSON key, which is "name".
 */
data class Contents(
    @SerializedName("internal_id") val internal_id: String,
    @SerializedName("name") val soundName: SoundName,
    @SerializedName("image_url") val image_url: String,
    @SerializedName("licence") val licence: String,
    @SerializedName("licence_url") val licence_url: String,
    @SerializedName("author") val author: String,
    @SerializedName("author_url") val author_url: String,
    @SerializedName("additional_fields") val additional_fields: AdditionalFields
)
