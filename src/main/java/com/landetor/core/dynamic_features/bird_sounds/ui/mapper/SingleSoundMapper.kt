/*
 * Turns one joined sound row into a SoundItem, copying the sound's columns unchanged and taking
 * the name and favorite flag from the related rows.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

/**
 * The name comes from the localized name row; favorite is null when no favorites row exists.
 */
class SingleSoundMapper : Mapper<SoundFullData, SoundItem> {

    override suspend fun map(from: SoundFullData): SoundItem = with(from) {
        // If soundName is null, toString gives the text "null" rather than an empty name, while a
        // missing favorites row gives favorite null through ?.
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
