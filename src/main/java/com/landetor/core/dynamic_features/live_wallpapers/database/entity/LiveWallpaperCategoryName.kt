/*
 * Holds localized category names, where each row pairs a language code with a category id and the
 * name text.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a category also deletes its name rows, and catNameId is indexed so that this
 * foreign-key check does not scan the whole table.
 */
@Entity(foreignKeys = [
    ForeignKey(
        LiveWallpaperCategory::class,
        parentColumns = ["id"],
        childColumns = ["catNameId"],
        onDelete = ForeignKey.CASCADE
    )
])
class LiveWallpaperCategoryName(
    @ColumnInfo(name = "language")
    var language: String = "en",
    @ColumnInfo(name = "catNameId", index = true)
    var catNameId: String? = null,
    @ColumnInfo(name = "catName")
    var catName: String? = null
) {
    /**
     * This is left null so that Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int? = null
}
