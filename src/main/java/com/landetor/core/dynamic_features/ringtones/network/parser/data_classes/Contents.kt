package com.landetor.core.dynamic_features.ringtones.network.parser.data_classes

import wg.c_2

/**
 * One entry in a RingtonesBase's contents list; every field is non-nullable, and additional_fields
 * is a nested AdditionalFields object.
 */
data class Contents(
    @c_2("internal_id")
    val internal_id: String,
    @c_2("name")
    val name: String,
    @c_2("image_url")
    val image_url: String,
    @c_2("licence")
    val licence: String,
    @c_2("licence_url")
    val licence_url: String,
    @c_2("author")
    val author: String,
    @c_2("author_url")
    val author_url: String,
    @c_2("additional_fields")
    val additional_fields: AdditionalFields,
)
