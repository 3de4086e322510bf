package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites

/**
 * wallpaperFavorites is null when no favorites row has wallpaperId equal to this id.
 */
data class WallpaperFullData(
    @Embedded val wallpaper: Wallpaper,
    @Relation(
            parentColumn = "id",
            entityColumn = "wallpaperId"
    )
    val wallpaperFavorites: WallpaperFavorites?
)
