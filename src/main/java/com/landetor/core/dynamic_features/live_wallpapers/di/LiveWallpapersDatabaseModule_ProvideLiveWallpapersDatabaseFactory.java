/*
 * Yields the LiveWallpaperDatabase by calling the module's provideLiveWallpapersDatabase with a
 * Context pulled from the stored provider on every get(). The static method can also be called
 * directly with a module and context. Either path throws instead of returning null when the module
 * gives no database. No instance is kept, so repeated get() calls reach the module each time.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory implements Provider {
   private final Provider contextProvider;
   private final LiveWallpapersDatabaseModule module;

   public LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(LiveWallpapersDatabaseModule module, Provider contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory create(LiveWallpapersDatabaseModule module, Provider contextProvider) {
      return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(module, contextProvider);
   }

   /**
    * The module's result passes through Preconditions.checkNotNull before callers receive it.
    */
   public static LiveWallpaperDatabase provideLiveWallpapersDatabase(LiveWallpapersDatabaseModule module, Context context) {
      LiveWallpaperDatabase database = module.provideLiveWallpapersDatabase(context);
      Preconditions.checkNotNull(database);
      return database;
   }

   @Override
   public LiveWallpaperDatabase get() {
      // The context provider must produce an android Context, and any other type fails at this
      // cast.
      return provideLiveWallpapersDatabase(this.module, (Context)this.contextProvider.get());
   }
}
