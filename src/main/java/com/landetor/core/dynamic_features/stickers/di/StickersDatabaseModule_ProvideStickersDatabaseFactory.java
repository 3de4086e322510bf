/*
 * Produces the StickersDatabase by calling StickersDatabaseModule.provideStickersDatabase with a
 * Context taken from contextProvider. Its result has the type that the DAO factory's
 * stickersDatabaseProvider yields, and a null result is rejected before it leaves this class.
 */
package com.landetor.core.dynamic_features.stickers.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDatabase;

import dagger.internal.Preconditions;

public final class StickersDatabaseModule_ProvideStickersDatabaseFactory implements Provider<StickersDatabase> {
  private final StickersDatabaseModule module;

  private final Provider<Context> contextProvider;

  @Override
  public StickersDatabase get() {
        // The Context is fetched before the module runs, and the module runs on each get(). This
        // factory stores no database instance of its own.
        return provideStickersDatabase(module, contextProvider.get());
      }

  public StickersDatabaseModule_ProvideStickersDatabaseFactory(StickersDatabaseModule module,
      Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
      }

  public static StickersDatabaseModule_ProvideStickersDatabaseFactory create(
      StickersDatabaseModule module, Provider<Context> contextProvider) {
        return new StickersDatabaseModule_ProvideStickersDatabaseFactory(module, contextProvider);
      }

  /**
   * Static path shared with get(). The module's result goes through Preconditions.checkNotNull before
   * use.
   */
  public static StickersDatabase provideStickersDatabase(StickersDatabaseModule instance,
      Context context) {
        StickersDatabase stickersDatabase = instance.provideStickersDatabase(context);
        Preconditions.checkNotNull(stickersDatabase);
        return stickersDatabase;
      }
}
