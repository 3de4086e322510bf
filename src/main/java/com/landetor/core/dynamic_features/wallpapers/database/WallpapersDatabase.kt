/*
 * Room database holding the five wallpaper tables, with getCategoryDao handing out the
 * WallpapersDAO that Room's builder generates.
 */
package com.landetor.core.dynamic_features.wallpapers.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites

/**
 * After any column change in these entities, raise the version; otherwise Room refuses to open an
 * existing database file without a migration.
 */
@Database(
    entities = [WallpaperCategory::class,
        WallpaperCategoryName::class,
        Wallpaper::class,
        WallpaperFavorites::class,
        WallpaperCategoryLockState::class],
    version = 47
)
abstract class WallpapersDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): WallpapersDAO
}
