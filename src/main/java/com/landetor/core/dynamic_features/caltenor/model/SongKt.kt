@file:JvmName("SongKt")

package com.landetor.core.dynamic_features.caltenor.model

import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Saves a Song as its JSON text and restores it from that text.
val SongDataSaver = Saver<Song, String>(
    save = { song: Song -> Json.encodeToString(song) },
    restore = { jsonString: String -> Json.decodeFromString<Song?>(jsonString) }
)
