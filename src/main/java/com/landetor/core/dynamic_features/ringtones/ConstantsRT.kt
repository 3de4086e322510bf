/*
 * Holds the ringtones database file name and its Room schema version.
 */
package com.landetor.core.dynamic_features.ringtones

object ConstantsRT {
    const val RINGTONES_DATABASE_VERSION = 5
    const val RINGTONES_DATABASE_NAME = "ringtones_db"
}
