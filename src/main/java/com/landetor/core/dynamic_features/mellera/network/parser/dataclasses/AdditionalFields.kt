package com.landetor.core.dynamic_features.mellera.network.parser.dataclasses

import wg.c_2

/**
 * The c_2 keys differ from property names, e.g. song_url pairs with ringtone_url.
 */
data class AdditionalFields(
    @c_2("ringtone_url") val song_url: String,
    @c_2("bio") val bio: String,
    @c_2("composer") val compositor: String
)
