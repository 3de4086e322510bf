/*
 * Database file name and schema version; changing the version drops stored rows.
 */
package com.landetor.core.dynamic_features.caltenor.database

object ConstantsMyWorksDB {

    const val AI_MY_WORKS_DATABASE_NAME = "ai_my_works_db"

    const val AI_MY_WORKS_DATABASE_VERSION = 1
}
