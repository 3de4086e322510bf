/*
 * Produces a LiveWallpaperRepository through the module's provideLiveWallpapersRepository rather
 * than the repository constructor. It feeds that method a context, DAO and in-app helper drawn
 * from three stored Providers. get() resolves all three providers on each call, then the static
 * method runs the module and rejects a null result with checkNotNull. The static method needs no
 * factory instance, so it also accepts already-resolved dependencies.
 */
package com.landetor.core.dynamic_features.live_wallpapers.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory implements Provider {
   private final Provider contextProvider;
   private final Provider inAppHelperProvider;
   private final Provider liveWallpaperDAOProvider;
   private final LiveWallpapersDatabaseModule module;

   /**
    * The module comes first, then the providers in context, DAO, in-app helper order, matching
    * create. Passing two providers swapped compiles but fails at the casts in get().
    */
   public LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(LiveWallpapersDatabaseModule module, Provider contextProvider, Provider liveWallpaperDAOProvider, Provider inAppHelperProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
      this.inAppHelperProvider = inAppHelperProvider;
   }

   public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory create(LiveWallpapersDatabaseModule module, Provider contextProvider, Provider liveWallpaperDAOProvider, Provider inAppHelperProvider) {
      return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(module, contextProvider, liveWallpaperDAOProvider, inAppHelperProvider);
   }

   public static LiveWallpaperRepository provideLiveWallpapersRepository(LiveWallpapersDatabaseModule module, Context context, LiveWallpaperDAO dao, InAppHelper inAppHelper) {
      LiveWallpaperRepository repository = module.provideLiveWallpapersRepository(context, dao, inAppHelper);
      Preconditions.checkNotNull(repository);
      return repository;
   }

   @Override
   public LiveWallpaperRepository get() {
      return provideLiveWallpapersRepository(this.module, (Context)this.contextProvider.get(), (LiveWallpaperDAO)this.liveWallpaperDAOProvider.get(), (InAppHelper)this.inAppHelperProvider.get());
   }
}
