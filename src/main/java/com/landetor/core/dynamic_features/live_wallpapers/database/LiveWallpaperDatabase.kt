/*
 * Declares the Room database over the five live wallpaper entities; Room generates the concrete
 * class and the DAO behind liveWallpaperDao.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.live_wallpapers.ConstantsLW.LIVE_WALLPAPERS_DATABASE_VERSION
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories

/**
 * Changing the entity list or LIVE_WALLPAPERS_DATABASE_VERSION changes the schema, so an existing
 * older database needs a migration or a destructive fallback on the builder.
 */
@Database(entities = [LiveWallpaper::class, LiveWallpaperCategory::class,
    LiveWallpaperCategoryName::class, LiveWallpaperUnlockedCategories::class,
    LiveWallpaperFavorites::class], version = LIVE_WALLPAPERS_DATABASE_VERSION)
abstract class LiveWallpaperDatabase  : RoomDatabase() {
    abstract val liveWallpaperDao: LiveWallpaperDAO
}
