package com.landetor.core.dynamic_features.live_wallpapers.database.repository;

import inject.Provider2;

import app.billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;

/**
 * Builds a LiveWallpaperRepository from three providers; each get() queries all three and
 * constructs a new repository, so nothing is cached here.
 */
public final class LiveWallpaperRepository_Factory implements Provider2 {
   private final Provider2 contextProvider;
   private final Provider2 inAppHelperProvider;
   private final Provider2 liveWallpaperDAOProvider;

   /**
    * Constructor order is context, DAO, billing helper; create and newInstance use the same order,
    * so providers must be passed positionally in it.
    */
   public LiveWallpaperRepository_Factory(Provider2 contextProvider, Provider2 liveWallpaperDAOProvider, Provider2 inAppHelperProvider) {
      this.contextProvider = contextProvider;
      this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
      this.inAppHelperProvider = inAppHelperProvider;
   }

   public static LiveWallpaperRepository_Factory create(Provider2 contextProvider, Provider2 liveWallpaperDAOProvider, Provider2 inAppHelperProvider) {
      return new LiveWallpaperRepository_Factory(contextProvider, liveWallpaperDAOProvider, inAppHelperProvider);
   }

   public static LiveWallpaperRepository newInstance(Context context, LiveWallpaperDAO dao, BillingManager inAppHelper) {
      return new LiveWallpaperRepository(context, dao, inAppHelper);
   }

   @Override
   public LiveWallpaperRepository get() {
      return newInstance((Context)this.contextProvider.get(), (LiveWallpaperDAO)this.liveWallpaperDAOProvider.get(), (BillingManager)this.inAppHelperProvider.get());
   }
}
