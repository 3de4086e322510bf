/*
 * Holds the Room database file name and schema version for call screens.
 */
package com.landetor.core.dynamic_features.callscreen

object ConstantsCS {

    const val CALL_SCREEN_DATABASE_NAME = "call_screen_db"
    const val CALL_SCREEN_DATABASE_VERSION = 1
}
