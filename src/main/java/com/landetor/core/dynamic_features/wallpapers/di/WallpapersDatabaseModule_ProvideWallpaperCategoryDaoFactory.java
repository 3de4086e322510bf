/*
 * Supplies the wallpapers DAO for injection: get() first asks the stored database Provider for a
 * WallpapersDatabase, then hands it with the stored module to provideWallpaperCategoryDao, which
 * calls the module's method of the same name. Nothing is cached here, so each get() call asks the
 * provider and the module again.
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory implements Provider {
    private final WallpapersDatabaseModule module;
    /**
     * A raw Provider whose value is cast to WallpapersDatabase in get();
     * WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory returns that type.
     */
    private final Provider wallpapersDatabaseProvider;

    public WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(WallpapersDatabaseModule wallpapersDatabaseModule, Provider wallpapersDatabaseProvider) {
        this.module = wallpapersDatabaseModule;
        this.wallpapersDatabaseProvider = wallpapersDatabaseProvider;
    }

    public static WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory create(WallpapersDatabaseModule wallpapersDatabaseModule, Provider wallpapersDatabaseProvider) {
        return new WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(wallpapersDatabaseModule, wallpapersDatabaseProvider);
    }

    /**
     * The DAO comes from the module's own method, and the result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static WallpapersDAO provideWallpaperCategoryDao(WallpapersDatabaseModule wallpapersDatabaseModule, WallpapersDatabase wallpapersDatabase) {
        WallpapersDAO provideWallpaperCategoryDao = wallpapersDatabaseModule.provideWallpaperCategoryDao(wallpapersDatabase);
        Preconditions.checkNotNull(provideWallpaperCategoryDao);
        return provideWallpaperCategoryDao;
    }

    @Override
    public WallpapersDAO get() {
        // A provider yielding any other type fails here with a ClassCastException, since the raw
        // Provider gives no compile-time check.
        return provideWallpaperCategoryDao(this.module, (WallpapersDatabase) this.wallpapersDatabaseProvider.get());
    }
}
