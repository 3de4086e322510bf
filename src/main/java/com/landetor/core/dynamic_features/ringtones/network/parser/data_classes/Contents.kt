/*
 * Holds one ringtone entry as Gson reads it from the network JSON, with each property filled from
 * the key named in its SerializedName annotation.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import com.google.gson.annotations.SerializedName

/**
 * The additional_fields object is read into the nested AdditionalFields type, and every other
 * field comes in as plain text.
 */
data class Contents(
    @SerializedName("internal_id")
    val internal_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val image_url: String,
    @SerializedName("licence")
    val licence: String,
    @SerializedName("licence_url")
    val licence_url: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("author_url")
    val author_url: String,
    @SerializedName("additional_fields")
    val additional_fields: AdditionalFields,
)
