/*
 * Plain holder for one track's id, display texts, audio URL and image URL, each defaulting to an
 * empty string.
 */
package com.landetor.core.database.backgroundplayer

data class Song(val mediaId: String = "",
                val title: String = "",
                val subtitle: String = "",
                val songUrl: String = "",
                val imageUrl: String = ""
)
