package com.landetor.core.dynamic_features.live_wallpapers.di;

import inject.Provider2;

import app.billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;

import app.ui.util2.ViewFinder;

/**
 * Supplies the LiveWallpaperRepository through the module method rather than the repository
 * constructor, so the module decides what is built.
 */
public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory implements Provider2 {
   private final Provider2 contextProvider;
   private final Provider2 inAppHelperProvider;
   private final Provider2 liveWallpaperDAOProvider;
   private final LiveWallpapersDatabaseModule module;

   /**
    * Argument order is module, context, DAO, billing helper; create and
    * provideLiveWallpapersRepository keep it, while the fields are declared alphabetically.
    */
   public LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(LiveWallpapersDatabaseModule module, Provider2 contextProvider, Provider2 liveWallpaperDAOProvider, Provider2 inAppHelperProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
      this.inAppHelperProvider = inAppHelperProvider;
   }

   public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory create(LiveWallpapersDatabaseModule module, Provider2 contextProvider, Provider2 liveWallpaperDAOProvider, Provider2 inAppHelperProvider) {
      return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(module, contextProvider, liveWallpaperDAOProvider, inAppHelperProvider);
   }

   public static LiveWallpaperRepository provideLiveWallpapersRepository(LiveWallpapersDatabaseModule module, Context context, LiveWallpaperDAO dao, BillingManager inAppHelper) {
      LiveWallpaperRepository repository = module.provideLiveWallpapersRepository(context, dao, inAppHelper);
      ViewFinder.checkNotNull(repository);
      return repository;
   }

   @Override
   public LiveWallpaperRepository get() {
      // All three providers are queried on every call, in context, DAO, billing order, and their
      // results are cast unchecked to the expected types.
      return provideLiveWallpapersRepository(this.module, (Context)this.contextProvider.get(), (LiveWallpaperDAO)this.liveWallpaperDAOProvider.get(), (BillingManager)this.inAppHelperProvider.get());
   }
}
