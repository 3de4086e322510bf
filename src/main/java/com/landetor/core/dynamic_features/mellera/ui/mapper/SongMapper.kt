/*
 * Derives a LiveData of UI song items from a LiveData of song records, converting each record as
 * the single-song mapper does. The conversion is lazy: it runs only when the source emits while
 * the result is observed, rebuilding the full list each time.
 */
package com.landetor.core.dynamic_features.mellera.ui.mapper

import com.landetor.core.mapper.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.mellera.database.relations.SongFullData
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class SongMapper : Mapper<LiveData<List<SongFullData>>, LiveData<List<SongItem>>> {

    override suspend fun map(from: LiveData<List<SongFullData>>): LiveData<List<SongItem>> {
        // LiveData.map runs this lambda on the main thread, so the whole list is converted there.
        return from.map { list ->
            list.map { songFullData ->
                with(songFullData) {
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
}
