/*
 * Room entity for SleepSongCategory rows. SleepSong and SleepSongCategoryName reference its id
 * column through cascading foreign keys.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SleepSongCategory")
class SleepSongCategory(
    @PrimaryKey var id: String = "",
    var image_url: String,

    var lock_type: Int = 0,
    var number_of_songs: Int = 1,
    var category_color: String,
    var sorting_order: Int,
)
