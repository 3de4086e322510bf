/*
 * Gson fills this class from one item's JSON object, matching each property to the snake_case key
 * named in its annotation, with the nested additional_fields object parsed as AdditionalFields.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each annotation on the backing field, which is where Gson looks for it.
 */
data class Contents(
    @field:SerializedName("internal_id") val internal_id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("image_url") val image_url: String,
    @field:SerializedName("licence") val licence: String,
    @field:SerializedName("licence_url") val licence_url: String,
    @field:SerializedName("author") val author: String,
    @field:SerializedName("author_url") val author_url: String,
    @field:SerializedName("additional_fields") val additional_fields: AdditionalFields
)
