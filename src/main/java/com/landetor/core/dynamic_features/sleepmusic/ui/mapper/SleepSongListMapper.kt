/*
 * Maps a loaded list of songs, each with its optional favorite record, into SleepSongItem values,
 * one item per row. It copies the fields the same way as the single-song mapper.
 */
package com.landetor.core.dynamic_features.sleepmusic.ui.mapper

import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepSongFullData
import com.landetor.core.dynamic_features.sleepmusic.ui.data.SleepSongItem

internal open class SleepSongListMapper  {

    open suspend fun map(
        from: List<SleepSongFullData>
    ): Collection<SleepSongItem>  =
        from.map { one ->

            // Do transformation logic here
            SleepSongItem(
                id = one.song.id,
                categoryID = one.song.categoryID,
                name = one.song.name,
                song_url = one.song.song_url,
                image_url = one.song.image_url,
                licence = one.song.licence,
                licence_url = one.song.licence_url,
                author = one.song.author,
                author_url = one.song.author_url,
                sorting_order = one.song.sorting_order,
                duration = one.song.duration,
                favorite = one.songFavorites != null,
                listNumberIndicator = one.song.listNumberIndicator
            )
        }

}
