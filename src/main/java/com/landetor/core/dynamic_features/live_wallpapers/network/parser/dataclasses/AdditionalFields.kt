package com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses

import wg.c_2

data class AdditionalFields(
    @c_2("video_url")
    val video_url: String
)
