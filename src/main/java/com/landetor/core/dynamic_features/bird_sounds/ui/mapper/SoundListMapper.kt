/*
 * Maps a list of sound rows in order through a new SingleSoundMapper per element, so the field
 * rules live in that class; an empty list maps to an empty list.
 */
package com.landetor.core.dynamic_features.bird_sounds.ui.mapper

import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.mapper.Mapper

class SoundListMapper : Mapper<List<SoundFullData>, List<SoundItem>> {

    override suspend fun map(from: List<SoundFullData>): List<SoundItem> = from.map { SingleSoundMapper().map(it) }
}
