/*
 * Holds one live wallpaper entry as Gson decodes it, with the same JSON keys and property types as
 * CallScreenBase.
 */
package com.landetor.core.network.parser.livewallpaper.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * Gson may bypass this constructor, so an absent key can leave a property null or 0.
 */
data class LiveWallpapersBase(
    @SerializedName("internal_id")
    val internal_id: String,

    @SerializedName("catname")
    val catname: CategoryName,

    @SerializedName("image_url")
    val image_url: String,

    @SerializedName("lock_type_id")
    val lock_type_id: Int,

    @SerializedName("number_of_items")
    val number_of_items: Int,

    @SerializedName("primary_color")
    val primary_color: String,

    @SerializedName("contents")
    val contents: List<Contents>,

)
