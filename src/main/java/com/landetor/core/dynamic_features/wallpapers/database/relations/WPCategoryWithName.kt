package com.landetor.core.dynamic_features.wallpapers.database.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName

//Wallpaper Category
data class WPCategoryWithName(
        @Embedded val catName: WallpaperCategoryName,
        @Relation(
                parentColumn = "catId",
                entityColumn = "id"
        )
        val category: WallpaperCategory
)
