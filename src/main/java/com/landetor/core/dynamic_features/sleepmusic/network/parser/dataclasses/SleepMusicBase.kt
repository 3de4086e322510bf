package com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses

import wg.c_2

/**
 * One category record. number_of_items is stored as given and is never checked against
 * contents.size.
 */
data class SleepMusicBase(
    @c_2("internal_id")
    val internal_id: String,
    @c_2("catname")
    val catname: CategoryName,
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
    val contents: List<Contents>
)
