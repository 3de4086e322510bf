/*
 * Supplies a StickersDAO by passing a StickersDatabase from its provider to
 * StickersDatabaseModule.provideStickersDao. get() and the static provideStickersDao share one
 * path, so a null from the module fails the same way whichever one is called. The factory holds
 * only the module and the provider, never a DAO.
 */
package com.landetor.core.dynamic_features.stickers.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.stickers.database.StickersDAO;
import com.landetor.core.dynamic_features.stickers.database.StickersDatabase;

import dagger.internal.Preconditions;

public final class StickersDatabaseModule_ProvideStickersDaoFactory implements Provider<StickersDAO> {
  private final StickersDatabaseModule module;

  private final Provider<StickersDatabase> stickersDatabaseProvider;

  @Override
  public StickersDAO get() {
        // The database is resolved first and the module is called again on each get(), so any
        // reuse of one DAO has to come from the module or the provider.
        return provideStickersDao(module, stickersDatabaseProvider.get());
      }

  public StickersDatabaseModule_ProvideStickersDaoFactory(StickersDatabaseModule module,
      Provider<StickersDatabase> stickersDatabaseProvider) {
        this.module = module;
        this.stickersDatabaseProvider = stickersDatabaseProvider;
      }

  public static StickersDatabaseModule_ProvideStickersDaoFactory create(
      StickersDatabaseModule module,
      Provider<StickersDatabase> stickersDatabaseProvider) {
        return new StickersDatabaseModule_ProvideStickersDaoFactory(module, stickersDatabaseProvider);
      }

  /**
   * The module's result passes through Preconditions.checkNotNull before it is returned.
   */
  public static StickersDAO provideStickersDao(StickersDatabaseModule instance,
      StickersDatabase stickersDatabase) {
        StickersDAO stickersDAO = instance.provideStickersDao(stickersDatabase);
        // A null result throws NullPointerException here, at injection time, instead of handing a
        // null dependency on to whatever consumes the DAO.
        Preconditions.checkNotNull(stickersDAO);
        return stickersDAO;
      }
}
