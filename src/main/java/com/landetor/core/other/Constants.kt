/*
 * Gathers fixed names used across the app: cache file names for image and media caching, and a
 * name with a version number for each local database. Keep each name and version together when
 * adding or changing a database.
 */
package com.landetor.core.other

object Constants {

    const val PICASSO_CACHE_FILE_NAME = "picasso-cache"
    const val EXOPLAYER_CACHE_FILE_NAME = "exo_player_cache"
    /**
     * Kept distinct from EXOPLAYER_CACHE_FILE_NAME, so video gets its own cache name.
     */
    const val EXOPLAYER_CACHE_FILE_NAME_VIDEO = "exo_player_cache_video"

    //db
    const val STICKERS_DATABASE_NAME = "stickers_db"
    const val STICKERS_DATABASE_VERSION = 1

    const val WALLPAPERS_DATABASE_NAME = "wallpapers_db"
    const val WALLPAPERS_DATABASE_VERSION = 1

    const val UNIT_CONVERTER_DATABASE_NAME = "unit_converter_db"
    const val UNIT_CONVERTER_DATABASE_VERSION = 1

    const val CALL_SCREEN_DATABASE_NAME = "call_screen_db"
    const val CALL_SCREEN_DATABASE_VERSION = 1

    const val LIVE_WALLPAPERS_DATABASE_NAME = "live_wallpapers_db"
    const val LIVE_WALLPAPERS_DATABASE_VERSION = 1

    const val RINGTONES_DATABASE_NAME = "ringtones_db"
    /**
     * Ringtones is the only database here whose version is above 1.
     */
    const val RINGTONES_DATABASE_VERSION = 5

    const val PURCHASES_DATABASE_NAME = "purchases_db"
    const val PURCHASES_DATABASE_VERSION = 1
}
