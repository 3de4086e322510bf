/*
 * Links a sound id to a nullable favorite flag, which is null until assigned.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

class SoundFavorites(
        var fav_sound_Id: String = "",
        var favorite: Boolean? = null
)
