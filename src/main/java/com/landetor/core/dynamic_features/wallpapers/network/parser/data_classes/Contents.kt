/*
 * Describes one wallpaper item that Gson reads from JSON: its id, name, image link, licence and
 * author credits, plus a raw string for any additional fields.
 */
package com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes

import com.google.gson.annotations.SerializedName

data class Contents(
    @field:SerializedName("internal_id")
    val internal_id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("image_url")
    val image_url: String,
    @field:SerializedName("licence")
    val licence: String,
    @field:SerializedName("licence_url")
    val licence_url: String,
    @field:SerializedName("author")
    val author: String,
    @field:SerializedName("author_url")
    val author_url: String,
    @field:SerializedName("additional_fields")
    val additional_fields: String
)
