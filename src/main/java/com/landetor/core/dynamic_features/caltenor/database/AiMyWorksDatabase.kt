/*
 * Room database whose only entity is SongItem; Room generates this class and the DAO it returns.
 */
package com.landetor.core.dynamic_features.caltenor.database

import androidx.room.RoomDatabase

@androidx.room.Database(
    entities = [SongItem::class], version = ConstantsMyWorksDB.AI_MY_WORKS_DATABASE_VERSION
)
abstract class AiMyWorksDatabase : RoomDatabase() {

    abstract fun getMyWorksDao(): MyWorksDao
}
