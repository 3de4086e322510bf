/*
 * Gson parses a category's JSON into this class, with each element of the contents array built as
 * a Contents item and catname reusing the CategoryName type from the call screen parser.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import com.google.gson.annotations.SerializedName
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CategoryName

/**
 * The number_of_items value comes straight from JSON, and nothing here checks it against the size
 * of contents.
 */
data class LiveWallpapersBase(
    @field:SerializedName("internal_id") val internal_id: String,
    @field:SerializedName("catname") val catname: CategoryName,
    @field:SerializedName("image_url") val image_url: String,
    @field:SerializedName("lock_type_id") val lock_type_id: Int,
    @field:SerializedName("number_of_items") val number_of_items: Int,
    @field:SerializedName("primary_color") val primary_color: String,
    @field:SerializedName("contents") val contents: List<Contents>
)
