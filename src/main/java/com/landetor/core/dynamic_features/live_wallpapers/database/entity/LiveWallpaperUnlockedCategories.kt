/*
 * Stores a category id as a single-column row; LWCategoryFullData reads it and gets null when no
 * row matches.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LiveWallpaperUnlockedCategories(
    @PrimaryKey
    @ColumnInfo(name = "unlockedCatId")
    var unlockedCatId: String = "",
)
