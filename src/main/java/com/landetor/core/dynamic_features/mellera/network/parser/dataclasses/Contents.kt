/*
 * Holds one content item that Gson reads from JSON, with extra attributes nested in an
 * AdditionalFields object.
 */
package com.landetor.core.dynamic_features.mellera.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing JSON key leaves a non-null property null.
 */
data class Contents (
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
    val additional_fields: AdditionalFields
)
