/*
 * File name and schema version used to build the my-works Room database.
 */
package com.landetor.core.dynamic_features.voice_recorder.database

object ConstantsMyWorksDB {

    const val MY_WORKS_DATABASE_NAME = "my_works_db"
    const val MY_WORKS_DATABASE_VERSION = 1

}
