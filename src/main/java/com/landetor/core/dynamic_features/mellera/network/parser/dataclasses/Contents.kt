package com.landetor.core.dynamic_features.mellera.network.parser.dataclasses

import wg.c_2

/**
 * One entry of the contents list; all fields are non-null, including the nested additional_fields.
 */
data class Contents (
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
    val additional_fields: AdditionalFields
)
