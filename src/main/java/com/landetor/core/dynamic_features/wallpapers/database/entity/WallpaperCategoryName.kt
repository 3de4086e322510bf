/*
 * Room entity for one category name in one language, joined to category through catId.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_category_names")
class WallpaperCategoryName(
    @ColumnInfo(name = "language")
    var language: String = "en",
    @ColumnInfo(name = "catId")
    var catId: String? = null,
    @ColumnInfo(name = "catName")
    var catName: String? = null
) {
    /**
     * A null id lets SQLite assign the key, so nothing prevents duplicate catId and language
     * pairs.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Int? = null
}
