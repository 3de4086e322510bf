/*
 * Copies one song record into a UI song item, passing fields by position, so their order must
 * match the SongItem constructor.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.core.dynamic_features.mellera.database.relations.SongFullData
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class SingleSongMapper : Mapper<SongFullData, SongItem> {

    override suspend fun map(from: SongFullData): SongItem {
        with(from) {
            // favorite is null, not false, when the song has no favorites row.
            return SongItem(
                song.id,
                song.categoryID,
                song.name,
                song.song_url,
                song.image_url,
                song.licence,
                song.licence_url,
                song.author,
                song.author_url,
                song.bio,
                song.compositor,
                song.sorting_order,
                songFavorites?.favorite
            )
        }
    }
}
