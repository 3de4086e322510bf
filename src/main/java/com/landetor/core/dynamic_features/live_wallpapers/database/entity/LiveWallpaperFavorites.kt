/*
 * Stores a favorite flag for each wallpaper, and because the wallpaper id is the key, a wallpaper
 * has at most one row.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LiveWallpaperFavorites(
    @PrimaryKey
    @ColumnInfo(name = "liveWallpaperId")
    var liveWallpaperId: String = "",
    @ColumnInfo(name = "favorite")
    var favorite: Boolean? = null,
)
