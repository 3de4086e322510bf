/*
 * Holds the schema version that LiveWallpaperDatabase passes to Room, and a database name.
 */
package com.landetor.core.dynamic_features.live_wallpapers

object ConstantsLW {
    const val LIVE_WALLPAPERS_DATABASE_VERSION = 1
    const val LIVE_WALLPAPERS_DATABASE_NAME = "live_wallpapers_db"
}
