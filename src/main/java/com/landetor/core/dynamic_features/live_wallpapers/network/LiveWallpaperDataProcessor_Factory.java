/*
 * Builds LiveWallpaperDataProcessor objects from five stored Providers: a context, a Utils, a
 * decryption helper, a parser and the repository. get() draws one value from every provider per
 * call, casts each, and passes them to newInstance. newInstance invokes the processor constructor
 * with no caching, so each get() yields a new processor.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository;
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.LiveWallpaperParser;

public final class LiveWallpaperDataProcessor_Factory implements Provider {
   private final Provider contextProvider;
   private final Provider decryptionHelperProvider;
   private final Provider liveWallpaperParserProvider;
   private final Provider liveWallpaperRepositoryProvider;
   private final Provider utilsProvider;

   /**
    * Parameter order is context, utils, decryption helper, parser, repository; create, newInstance
    * and get() rely on it, and swapping two Provider arguments compiles but fails at the casts in
    * get().
    */
   public LiveWallpaperDataProcessor_Factory(Provider contextProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider liveWallpaperParserProvider, Provider liveWallpaperRepositoryProvider) {
      this.contextProvider = contextProvider;
      this.utilsProvider = utilsProvider;
      this.decryptionHelperProvider = decryptionHelperProvider;
      this.liveWallpaperParserProvider = liveWallpaperParserProvider;
      this.liveWallpaperRepositoryProvider = liveWallpaperRepositoryProvider;
   }

   /**
    * Forwards its five providers to the constructor unchanged and in the same order. An
    * argument-order mistake made here therefore shows up only later, as a failed cast in get().
    */
   public static LiveWallpaperDataProcessor_Factory create(Provider contextProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider liveWallpaperParserProvider, Provider liveWallpaperRepositoryProvider) {
      return new LiveWallpaperDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, liveWallpaperParserProvider, liveWallpaperRepositoryProvider);
   }

   /**
    * Takes already-resolved dependencies, so it works without any providers, and it returns a new
    * processor on every call.
    */
   public static LiveWallpaperDataProcessor newInstance(Context context, Utils utils, DecryptionHelper helper, LiveWallpaperParser parser, LiveWallpaperRepository repository) {
      return new LiveWallpaperDataProcessor(context, utils, helper, parser, repository);
   }

   @Override
   public LiveWallpaperDataProcessor get() {
      // utilsProvider must yield a Utils; the field name differs from the type.
      return newInstance((Context)this.contextProvider.get(), (Utils)this.utilsProvider.get(), (DecryptionHelper)this.decryptionHelperProvider.get(), (LiveWallpaperParser)this.liveWallpaperParserProvider.get(), (LiveWallpaperRepository)this.liveWallpaperRepositoryProvider.get());
   }
}
