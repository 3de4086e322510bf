/*
 * Room queries on the my_works table, keyed by mediaId; Room generates the implementation.
 */
package com.landetor.core.dynamic_features.caltenor.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MyWorksDao {

    /**
     * A duplicate mediaId replaces the stored row instead of failing the insert.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    suspend fun insert(word: SongItem )

    @Query("SELECT * FROM my_works ORDER BY mediaId ASC")
    suspend fun getAllWorks(): List<SongItem?>

    /**
     * Deletes nothing when no row matches.
     */
    @Query("DELETE FROM my_works where mediaId = :mediaId")
    suspend fun deleteMyWorksWithMediaId(mediaId: String)

    @Query("DELETE FROM my_works")
    fun deleteAll()
}
