/*
 * Converts a list of song records into UI song items one to one in input order, with the same
 * field order as the single-song mapper.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import com.landetor.core.dynamic_features.mellera.database.relations.SongFullData
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class SongListMapper : Mapper<List<SongFullData>, List<SongItem>> {

    override suspend fun map(from: List<SongFullData>): List<SongItem> {
        return from.map { songFullData ->
            with(songFullData) {
                // Arguments are positional; a missing favorites row yields a null favorite rather
                // than false.
                SongItem(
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
}
