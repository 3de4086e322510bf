package com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses

import wg.c_2

data class AdditionalFields(
    @field:c_2("duration")
    val duration: Int,
    @field:c_2("ringtone_url")
    val ringtone_url: String
    )
