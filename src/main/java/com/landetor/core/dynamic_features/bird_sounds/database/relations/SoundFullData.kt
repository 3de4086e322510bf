/*
 * Couples a sound and its localized names with a favorites record, which may be null.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.relations

import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites

data class SoundFullData(
    var song: SoundWithLocalizedNames,
    var soundFavorites: SoundFavorites?
)
