package com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses

import wg.c_2

/**
 * One entry of SleepMusicBase.contents; every property is declared with a non-nullable Kotlin
 * type.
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
