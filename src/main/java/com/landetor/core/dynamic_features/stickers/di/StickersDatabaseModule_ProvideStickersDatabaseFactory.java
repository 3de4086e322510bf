package com.landetor.core.dynamic_features.stickers.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies the StickersDatabase that StickersDatabaseModule builds from a Context.
 */
public final class StickersDatabaseModule_ProvideStickersDatabaseFactory implements Provider2<StickersDatabase> {
  private final StickersDatabaseModule module;

  private final Provider2<Context> contextProvider;

  /**
   * Nothing is cached here, so every get() calls the module again with a fresh context lookup.
   */
  @Override
  public StickersDatabase get() {
        return provideStickersDatabase(module, contextProvider.get());
      }

  public StickersDatabaseModule_ProvideStickersDatabaseFactory(StickersDatabaseModule module,
      Provider2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
      }

  public static StickersDatabaseModule_ProvideStickersDatabaseFactory create(
      StickersDatabaseModule module, Provider2<Context> contextProvider) {
        return new StickersDatabaseModule_ProvideStickersDatabaseFactory(module, contextProvider);
      }

  /**
   * Static path shared with get(). The module's result goes through ViewFinder.checkNotNull before
   * use.
   */
  public static StickersDatabase provideStickersDatabase(StickersDatabaseModule instance,
      Context context) {
        StickersDatabase stickersDatabase = instance.provideStickersDatabase(context);
        ViewFinder.checkNotNull(stickersDatabase);
        return stickersDatabase;
      }
}
