/*
 * Query result pairing one category name row with the category that its catNameId points to.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName

/**
 * Room fills category with a second query that matches the name row's catNameId against
 * LiveWallpaperCategory.id.
 */
data class LWCategoryWithName(
    @Embedded val catName:LiveWallpaperCategoryName,
    @Relation(
        parentColumn = "catNameId",
        entityColumn = "id"
    )
    val category:LiveWallpaperCategory
)
