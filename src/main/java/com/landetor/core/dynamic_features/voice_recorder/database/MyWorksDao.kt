/*
 * Room data access for saved works, keyed by mediaId.
 */
package com.landetor.core.dynamic_features.voice_recorder.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MyWorksDao {

    /**
     * Uses Room's default conflict strategy, so inserting an existing mediaId aborts and throws
     * instead of replacing the row.
     */
    @Insert
    suspend fun insert(word: MyWorksObject)

    @Query("DELETE FROM my_works_table WHERE mediaId =:mediaId")
    suspend fun deleteMyWorksWithMediaId(mediaId: String)

    @Query("select * from my_works_table")
    suspend fun getAllWorks(): List<MyWorksObject>

    @Query("DELETE from my_works_table")
    fun deleteAll()

}
