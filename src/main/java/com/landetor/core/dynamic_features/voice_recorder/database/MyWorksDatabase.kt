/*
 * Room database whose only table is my_works_table. Room generates the implementation, and
 * exportSchema false means no schema file is written.
 */
package com.landetor.core.dynamic_features.voice_recorder.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MyWorksObject::class], version = ConstantsMyWorksDB.MY_WORKS_DATABASE_VERSION, exportSchema = false)
abstract class MyWorksDatabase : RoomDatabase() {
    //myworks db
    abstract fun getMyWorksDao(): MyWorksDao


}
