package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import wg.c_2

data class Contents(
    @field:c_2("internal_id") val internal_id: String,
    @field:c_2("name") val name: String,
    @field:c_2("image_url") val image_url: String,
    @field:c_2("licence") val licence: String,
    @field:c_2("licence_url") val licence_url: String,
    @field:c_2("author") val author: String,
    @field:c_2("author_url") val author_url: String,
    @field:c_2("additional_fields") val additional_fields: AdditionalFields
)
