/*
 * Serializable creation request; defaults to a new song with no generator body or source song.
 */
package com.landetor.core.dynamic_features.caltenor.model

import kotlinx.serialization.Serializable

@Serializable
data class AiCreationData(
    val creationType: CreationType = CreationType.newSong,
    val newSongApiBody: GeneratorApiBody? = null,
    val similarSongOrigin: SongListItem? = null,
)
