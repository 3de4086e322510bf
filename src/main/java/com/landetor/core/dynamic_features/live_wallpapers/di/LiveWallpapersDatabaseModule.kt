/*
 * Builds the live wallpaper storage chain by hand: a Room database named live_wallpapers_db, the
 * DAO taken from it, and a repository wrapping that DAO. Create the database first, pass it to the
 * DAO provider, then pass the DAO to the repository provider.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository

class LiveWallpapersDatabaseModule {

    fun provideLiveWallpapersDatabase(context: Context): LiveWallpaperDatabase {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, so stored wallpapers are gone until they are fetched again.
        return Room.databaseBuilder(
            context,
            LiveWallpaperDatabase::class.java,
            "live_wallpapers_db"
        )
        .fallbackToDestructiveMigration()
        .build()
    }

    fun provideLiveWallpaperCategoryDao(liveWallpapersDatabase: LiveWallpaperDatabase): LiveWallpaperDAO {
        return liveWallpapersDatabase.liveWallpaperDao
    }


    fun provideLiveWallpapersRepository(
        context: Context,
        liveWallpaperDAO: LiveWallpaperDAO,
        inAppHelper: InAppHelper
    ): LiveWallpaperRepository {
        return LiveWallpaperRepository(context, liveWallpaperDAO, inAppHelper)
    }


}
