/*
 * Room entity storing one locked flag per category id, read by isCategoryLocked.
 */
package com.landetor.core.dynamic_features.wallpapers.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_category_lock_state")
class WallpaperCategoryLockState(
    @PrimaryKey
    var catId: String = "",
    var isLocked: Boolean = true
)
