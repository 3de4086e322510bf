package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import wg.c_2

/**
 * A category record holding its items in contents; nothing here ties number_of_items to
 * contents.size, so the two may differ.
 */
data class RingtonesBase(
    @c_2("internal_id")
    val internal_id: String,
    @c_2("catname")
    val catname: Catname,
    @c_2("image_url")
    val image_url: String,
    @c_2("lock_type_id")
    val lock_type_id: Int,
    @c_2("number_of_items")
    val number_of_items: Int,
    @c_2("primary_color")
    val primary_color: String,
    @c_2("order")
    val order: Int,
    @c_2("contents")
    val contents: List<Contents>,
)
