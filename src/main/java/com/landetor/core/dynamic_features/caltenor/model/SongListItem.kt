/*
 * Serializable song entry; every field has a default, so keys missing from input decode as empty
 * strings, false, 0.0 or -1.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class SongListItem(
    val song_length: Double = 0.0,
    val song_name: String = "",
    val song_url: String = "",
    val share_link: String = "",
    val custom_tags: String = "",
    val favorite: Boolean = false,
    val songUID: String = "",
    val song_index: Int = -1
)
