/*
 * Holds the database file name and schema version that MelleRaDatabase passes to Room.
 */
package com.landetor.core.dynamic_features.mellera

object ConstantsCM {

    const val CLASSICAL_MUSIC_DATABASE_NAME = "classical_music_db"
    const val CLASSICAL_MUSIC_DATABASE_VERSION = 1

}
