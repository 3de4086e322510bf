package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import wg.c_2

/**
 * number_of_items is stored separately; nothing here ties it to the size of contents.
 */
data class LiveWallpapersBase(
    @field:c_2("internal_id") val internal_id: String,
    @field:c_2("catname") val catname: CategoryName,
    @field:c_2("image_url") val image_url: String,
    @field:c_2("lock_type_id") val lock_type_id: Int,
    @field:c_2("number_of_items") val number_of_items: Int,
    @field:c_2("primary_color") val primary_color: String,
    @field:c_2("contents") val contents: List<Contents>
)
