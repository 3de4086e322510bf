package com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes

import wg.c_2

/**
 * number_of_items is stored separately, and nothing here ties it to contents.size. Equality
 * compares every field, contents included.
 */
data class WallpapersBase(
    @field:c_2("internal_id")
    val internal_id: String,
    @field:c_2("catname")
    val catname: Catname,
    @field:c_2("image_url")
    val image_url: String,
    @field:c_2("lock_type_id")
    val lock_type_id: Int,
    @field:c_2("number_of_items")
    val number_of_items: Int,
    @field:c_2("primary_color")
    val primary_color: String,
    @field:c_2("order")
    val order: Int,
    @field:c_2("contents")
    val contents: List<Contents>
)
