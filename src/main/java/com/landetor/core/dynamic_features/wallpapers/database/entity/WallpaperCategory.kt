/*
 * Room entity for a category row. The DAO's update queries rewrite lock_type and sorting_order.
 * The SQL default of 0 does not spare Kotlin callers from passing sorting_order.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "category",
        indices = [Index(value = arrayOf("category_color"), unique = false)])
class WallpaperCategory(
    @PrimaryKey
    var id: String = "",
    var image_url: String,
    var lock_type: Int = 0,
    var number_of_wallpapers: Int = 1,
    var category_color: String,
    @ColumnInfo(defaultValue = "0")
    var sorting_order: Int
)
