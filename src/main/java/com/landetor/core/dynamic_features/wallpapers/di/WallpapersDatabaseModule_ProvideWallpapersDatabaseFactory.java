/*
 * Supplies the WallpapersDatabase for injection by passing the Context from the stored provider,
 * together with the stored module, to provideWallpapersDatabase. get() stores nothing, so every
 * call reaches the context provider and the module again.
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDatabase;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory implements Provider {
    private final Provider contextProvider;
    private final WallpapersDatabaseModule module;

    public WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(WallpapersDatabaseModule wallpapersDatabaseModule, Provider contextProvider) {
        this.module = wallpapersDatabaseModule;
        this.contextProvider = contextProvider;
    }

    public static WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory create(WallpapersDatabaseModule wallpapersDatabaseModule, Provider contextProvider) {
        return new WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(wallpapersDatabaseModule, contextProvider);
    }

    /**
     * The module builds the database from the given Context, and the result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static WallpapersDatabase provideWallpapersDatabase(WallpapersDatabaseModule wallpapersDatabaseModule, Context context) {
        WallpapersDatabase provideWallpapersDatabase = wallpapersDatabaseModule.provideWallpapersDatabase(context);
        // A null from the module makes checkNotNull throw a NullPointerException, so this method
        // never returns null.
        Preconditions.checkNotNull(provideWallpapersDatabase);
        return provideWallpapersDatabase;
    }

    @Override
    public WallpapersDatabase get() {
        // The raw context provider is cast here, so a provider of another type fails with a
        // ClassCastException only when get() runs.
        return provideWallpapersDatabase(this.module, (Context) this.contextProvider.get());
    }
}
