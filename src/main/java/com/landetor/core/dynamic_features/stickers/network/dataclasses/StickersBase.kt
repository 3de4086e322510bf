package com.landetor.core.dynamic_features.stickers.network.dataclasses

import wg.c_2

/**
 * Each annotation string equals its property name; catname and contents are nested types, and the
 * rest are plain strings and ints.
 */
data class StickersBase(
    @c_2("internal_id")
    val internal_id: String, @c_2("package_link") val package_link: String, //package link

    @c_2("catname")
    val catname: CategoryNames, @c_2("image_url") val image_url: String,
    
    @c_2("lock_type_id")
    val lock_type_id: Int,
    
    @c_2("number_of_items")
    val number_of_items: Int, //number of stickers in pack
    
    @c_2("primary_color")
    val primary_color: String, @c_2("order") val order: Int,
    @c_2("contents")
    val contents:List<Contents>,
    )
