/*
 * Converts a LiveData of sound rows into a LiveData of SoundItem lists. This function only builds
 * the returned LiveData, which does the work on the main thread whenever the source emits while
 * observed.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

class SoundMapper : Mapper<LiveData<List<SoundFullData>>, LiveData<List<SoundItem>>> {

    /**
     * Remaps the whole list on each source emission, field for field as SingleSoundMapper.
     */
    override suspend fun map(from: LiveData<List<SoundFullData>>): LiveData<List<SoundItem>> =
        from.map { list ->
            list.map {
                with(it) {
                    // Keep this field list in step with SingleSoundMapper so that both produce
                    // identical items; a favorites row absent from the join gives favorite null.
                    SoundItem(
                        id = song.sound.id,
                        categoryID = song.sound.categoryID,
                        name = song.soundNameDBEntity.soundName.toString(),
                        song_url = song.sound.song_url,
                        image_url = song.sound.image_url,
                        licence = song.sound.licence,
                        licence_url = song.sound.licence_url,
                        author = song.sound.author,
                        author_url = song.sound.author_url,
                        bio = song.sound.bio,
                        sorting_order = song.sound.sorting_order,
                        favorite = soundFavorites?.favorite
                    )
                }
            }
        }
}
