/*
 * Query result joining a wallpaper with its favorite record.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites

/**
 * Room matches the wallpaper id against LiveWallpaperFavorites.liveWallpaperId; the field is null
 * when no favorite row exists, and at most one row can match because that column is the key.
 */
data class LiveWallpaperFullData(
    @Embedded val liveWallpaper: LiveWallpaper,
    @Relation(
        parentColumn = "id",
        entityColumn = "liveWallpaperId"
    )
    val liveWallpaperFavorites: LiveWallpaperFavorites?
)
