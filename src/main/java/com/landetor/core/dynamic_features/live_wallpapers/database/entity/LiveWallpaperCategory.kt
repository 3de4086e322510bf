/*
 * Room entity for a category, keyed by a string id that the name rows and the unlocked-category
 * rows refer to.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The lock_type property is stored in the lockType column, and number_of_wallpapers starts at 1
 * unless it is set.
 */
@Entity
class LiveWallpaperCategory(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id:String = "",
    @ColumnInfo(name = "image_url")
    var image_url:String, //url
    @ColumnInfo(name = "lockType")
    var lock_type:Int = 0,
    @ColumnInfo(name = "number_of_wallpapers")
    var number_of_wallpapers:Int = 1,
    @ColumnInfo(name = "category_color")
    var category_color:String,
    @ColumnInfo(name = "sorting_order")
    var sorting_order:Int,
)
