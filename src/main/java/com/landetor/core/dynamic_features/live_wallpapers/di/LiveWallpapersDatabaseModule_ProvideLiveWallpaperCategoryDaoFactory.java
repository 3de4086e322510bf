/*
 * Supplies LiveWallpaperDAO objects by asking a LiveWallpapersDatabaseModule for one, given a
 * database taken from a stored Provider. get() fetches the database on each call and routes it
 * through the static provideLiveWallpaperCategoryDao. That method delegates to the module and
 * rejects a null DAO. Nothing is cached here, so any reuse of a DAO or database is decided by the
 * module and the database provider.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDatabase;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory implements Provider {
   private final LiveWallpapersDatabaseModule module;
   private final Provider liveWallpapersDatabaseProvider;

   public LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(LiveWallpapersDatabaseModule module, Provider liveWallpapersDatabaseProvider) {
      this.module = module;
      this.liveWallpapersDatabaseProvider = liveWallpapersDatabaseProvider;
   }

   public static LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory create(LiveWallpapersDatabaseModule module, Provider liveWallpapersDatabaseProvider) {
      return new LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(module, liveWallpapersDatabaseProvider);
   }

   /**
    * Usable without a factory instance; the module's result goes through Preconditions.checkNotNull
    * before being returned.
    */
   public static LiveWallpaperDAO provideLiveWallpaperCategoryDao(LiveWallpapersDatabaseModule module, LiveWallpaperDatabase database) {
      LiveWallpaperDAO dao = module.provideLiveWallpaperCategoryDao(database);
      Preconditions.checkNotNull(dao);
      return dao;
   }

   @Override
   public LiveWallpaperDAO get() {
      // The database provider must yield a LiveWallpaperDatabase or this cast throws. A null DAO
      // from the module surfaces as an exception from checkNotNull, not as a null return.
      return provideLiveWallpaperCategoryDao(this.module, (LiveWallpaperDatabase)this.liveWallpapersDatabaseProvider.get());
   }
}
