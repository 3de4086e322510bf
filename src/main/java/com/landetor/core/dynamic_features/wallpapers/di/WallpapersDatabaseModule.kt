/*
 * Supplies the wallpapers storage chain to Dagger. The Room database is built from the Context,
 * the DAO comes from that database, and the repository takes the Context, that DAO and an
 * InAppHelper, so requesting the repository builds the database first.
 */
package com.landetor.core.dynamic_features.wallpapers.di

import com.landetor.core.inapp.billing.InAppHelper
import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import dagger.Provides

class WallpapersDatabaseModule {

    @Provides
    fun provideWallpapersDatabase(context: Context): WallpapersDatabase {
        val builder = Room.databaseBuilder(context, WallpapersDatabase::class.java, "wallpapers_db")
        // On a schema version change with no migration, Room drops and recreates the tables,
        // discarding stored rows.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

    @Provides
    fun provideWallpapersRepository(context: Context, wallpapersCategoryDAO: WallpapersDAO, inAppHelper: InAppHelper) =
        WallpapersRepository(context, wallpapersCategoryDAO, inAppHelper)

    @Provides
    fun provideWallpaperCategoryDao(wallpapersDatabase: WallpapersDatabase): WallpapersDAO {
        return wallpapersDatabase.getCategoryDao()
    }
}
