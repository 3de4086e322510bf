/*
 * Holds the name and schema version for the stickers Room database.
 */
package com.landetor.core.dynamic_features.stickers

object ConstantsSt {
    const val STICKERS_DATABASE_NAME = "stickers_db"
    const val STICKERS_DATABASE_VERSION = 1
}
