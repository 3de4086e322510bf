package com.landetor.core.dynamic_features.live_wallpapers.network;

import inject.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser;

/**
 * Builds a new LiveWallpaperDataProcessor on every get(); each of the five providers is queried
 * once per call and nothing is cached.
 */
public final class LiveWallpaperDataProcessor_Factory implements Provider2 {
   private final Provider2 contextProvider;
   private final Provider2 decryptionHelperProvider;
   private final Provider2 liveWallpaperParserProvider;
   private final Provider2 liveWallpaperRepositoryProvider;
   private final Provider2 utilsProvider;

   /**
    * Parameter order is context, utils, decryption helper, parser, repository; create, newInstance
    * and get() rely on it, and swapping two Provider2 arguments compiles but fails at the casts in
    * get().
    */
   public LiveWallpaperDataProcessor_Factory(Provider2 contextProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 liveWallpaperParserProvider, Provider2 liveWallpaperRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.utilsProvider = utilsProvider;
      this.decryptionHelperProvider = decryptionHelperProvider;
      this.liveWallpaperParserProvider = liveWallpaperParserProvider;
      this.liveWallpaperRepositoryProvider = liveWallpaperRepositoryProvider;
   }

   public static LiveWallpaperDataProcessor_Factory create(Provider2 contextProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 liveWallpaperParserProvider, Provider2 liveWallpaperRepositoryProvider) {
      return new LiveWallpaperDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, liveWallpaperParserProvider, liveWallpaperRepositoryProvider);
   }

   public static LiveWallpaperDataProcessor newInstance(Context context, ContentManager utils, DecryptionHelper helper, LiveWallpaperParser parser, LiveWallpaperRepository repository) {
      return new LiveWallpaperDataProcessor(context, utils, helper, parser, repository);
   }

   @Override
   public LiveWallpaperDataProcessor get() {
      // utilsProvider must yield a ContentManager; the field name differs from the type.
      return newInstance((Context)this.contextProvider.get(), (ContentManager)this.utilsProvider.get(), (DecryptionHelper)this.decryptionHelperProvider.get(), (LiveWallpaperParser)this.liveWallpaperParserProvider.get(), (LiveWallpaperRepository)this.liveWallpaperRepositoryProvider.get());
   }
}
