/*
 * Room row of category_table_cm keyed by id; image_url, category_color and sorting_order have no
 * defaults and must be given.
 */
package com.landetor.core.dynamic_features.mellera.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_table_cm")
class SongCategory(
    @PrimaryKey var id: String = "",
    var image_url: String,
    var lock_type: Int = 0,
    var number_of_songs: Int = 1,
    var category_color: String,
    var sorting_order: Int
)
