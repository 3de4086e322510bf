/*
 * Supplies LiveWallpaperRepository instances for javax.inject-style injection from three stored
 * Providers. Each get() pulls a value from every provider in the order context, DAO, in-app helper
 * and hands them to newInstance. newInstance calls the repository constructor directly. Nothing is
 * cached, so every get() builds a new repository.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO;

public final class LiveWallpaperRepository_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider inAppHelperProvider;
   private final Provider liveWallpaperDAOProvider;

   public LiveWallpaperRepository_Factory(Provider contextProvider, Provider liveWallpaperDAOProvider, Provider inAppHelperProvider) {
      this.contextProvider = contextProvider;
      this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
      this.inAppHelperProvider = inAppHelperProvider;
   }

   public static LiveWallpaperRepository_Factory create(Provider contextProvider, Provider liveWallpaperDAOProvider, Provider inAppHelperProvider) {
      return new LiveWallpaperRepository_Factory(contextProvider, liveWallpaperDAOProvider, inAppHelperProvider);
   }

   public static LiveWallpaperRepository newInstance(Context context, LiveWallpaperDAO dao, InAppHelper inAppHelper) {
      return new LiveWallpaperRepository(context, dao, inAppHelper);
   }

   @Override
   public LiveWallpaperRepository get() {
      // Each provider's value is cast unchecked, so a provider wired to the wrong type fails here
      // with ClassCastException instead of at construction.
      return newInstance((Context)this.contextProvider.get(), (LiveWallpaperDAO)this.liveWallpaperDAOProvider.get(), (InAppHelper)this.inAppHelperProvider.get());
   }
}
