package com.landetor.core.dynamic_features.wallpapers.di

import billing.BillingManager
import android.content.Context
import androidx.room.c_2
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import dagger.Provides

class WallpapersDatabaseModule {

    /**
     * Unscoped, so Dagger calls this again for every WallpapersDatabase it injects.
     */
    @Provides
    fun provideWallpapersDatabase(context: Context): WallpapersDatabase {
        val builder = c_2.a(context, "wallpapers_db", WallpapersDatabase::class.java)
        builder.c()
        return builder.b() as WallpapersDatabase
    }

    /**
     * The DAO argument is supplied by provideWallpaperCategoryDao below.
     */
    @Provides
    fun provideWallpapersRepository(context: Context, wallpapersCategoryDAO: WallpapersDAO, inAppHelper: BillingManager) =
        WallpapersRepository(context, wallpapersCategoryDAO, inAppHelper)

    @Provides
    fun provideWallpaperCategoryDao(wallpapersDatabase: WallpapersDatabase): WallpapersDAO {
        // The DAO is tied to whichever WallpapersDatabase instance Dagger passes in.
        return wallpapersDatabase.getCategoryDao()
    }
}
