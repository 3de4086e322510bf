/*
 * Holds the sleep music database file name and schema version.
 */
package com.landetor.core.dynamic_features.sleepmusic

object ConstantsSM {
    const val SLEEP_MUSIC_DATABASE_NAME = "sleep_music_db"
    const val SLEEP_MUSIC_DATABASE_VERSION = 3
}
