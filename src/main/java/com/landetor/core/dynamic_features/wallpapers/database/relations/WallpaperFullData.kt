package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites

/**
 * wallpaperFavorites is null when no favorites row has wf_parent_id equal to this wp_id.
 */
data class WallpaperFullData(
    @Embedded val wallpaper: Wallpaper,
    @Relation(
            parentColumn = "wp_id",
            entityColumn = "wf_parent_id"
    )
    val wallpaperFavorites: WallpaperFavorites?
)
