/*
 * Describes one wallpaper category that Gson parses from JSON, with its image, colour, lock type,
 * item count and order, and with its items nested as Contents objects.
 */
package com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes

import com.google.gson.annotations.SerializedName
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.Catname

data class WallpapersBase(
    @field:SerializedName("internal_id")
    val internal_id: String,
    @field:SerializedName("catname")
    val catname: Catname,
    @field:SerializedName("image_url")
    val image_url: String,
    @field:SerializedName("lock_type_id")
    val lock_type_id: Int,
    @field:SerializedName("number_of_items")
    val number_of_items: Int,
    @field:SerializedName("primary_color")
    val primary_color: String,
    @field:SerializedName("order")
    val order: Int,
    @field:SerializedName("contents")
    val contents: List<Contents>
)
