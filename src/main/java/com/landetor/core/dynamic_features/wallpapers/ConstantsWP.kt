/*
 * Database file name and schema version for the wallpapers feature.
 */
package com.landetor.core.dynamic_features.wallpapers

object ConstantsWP {

    const val WALLPAPERS_DATABASE_NAME = "wallpapers_db"
    const val WALLPAPERS_DATABASE_VERSION = 1

}
