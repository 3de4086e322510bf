/*
 * Holds the sound database's file name and schema version.
 */
package com.landetor.core.dynamic_features.bird_sounds

object ConstantsBS {
    const val BIRD_SOUNDS_DATABASE_NAME = "bird_sounds_db"
    const val BIRD_SOUNDS_DATABASE_VERSION = 1
}
