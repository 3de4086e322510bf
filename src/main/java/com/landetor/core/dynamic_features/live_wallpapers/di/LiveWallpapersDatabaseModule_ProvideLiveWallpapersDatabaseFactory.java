package com.landetor.core.dynamic_features.live_wallpapers.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies the LiveWallpaperDatabase by calling the module with a Context fetched from
 * contextProvider on each get(); no instance is kept in this class.
 */
public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory implements Provider2 {
   private final Provider2 contextProvider;
   private final LiveWallpapersDatabaseModule module;

   public LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(LiveWallpapersDatabaseModule module, Provider2 contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory create(LiveWallpapersDatabaseModule module, Provider2 contextProvider) {
      return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(module, contextProvider);
   }

   /**
    * The module's result passes through ViewFinder.checkNotNull before callers receive it.
    */
   public static LiveWallpaperDatabase provideLiveWallpapersDatabase(LiveWallpapersDatabaseModule module, Context context) {
      LiveWallpaperDatabase database = module.provideLiveWallpapersDatabase(context);
      ViewFinder.checkNotNull(database);
      return database;
   }

   @Override
   public LiveWallpaperDatabase get() {
      return provideLiveWallpapersDatabase(this.module, (Context)this.contextProvider.get());
   }
}
