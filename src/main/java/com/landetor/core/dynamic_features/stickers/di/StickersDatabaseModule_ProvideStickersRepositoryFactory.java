package com.landetor.core.dynamic_features.stickers.di;

import inject.Provider2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDAO;
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository;

import app.ui.util2.ViewFinder;

/**
 * StickersRepository_Factory calls the constructor itself. This factory instead lets
 * StickersDatabaseModule build the repository from the same three inputs.
 */
public final class StickersDatabaseModule_ProvideStickersRepositoryFactory implements Provider2<StickersRepository> {
  private final StickersDatabaseModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<StickersDAO> stickersDAOProvider;

  private final Provider2<BillingManager> inAppHelperProvider;

  /**
   * Providers are read left to right (context, DAO, billing manager), once per call, with no
   * caching here.
   */
  @Override
  public StickersRepository get() {
        return provideStickersRepository(module, contextProvider.get(), stickersDAOProvider.get(), inAppHelperProvider.get());
      }

  public StickersDatabaseModule_ProvideStickersRepositoryFactory(StickersDatabaseModule module,
      Provider2<Context> contextProvider, Provider2<StickersDAO> stickersDAOProvider,
      Provider2<BillingManager> inAppHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.stickersDAOProvider = stickersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
      }

  public static StickersDatabaseModule_ProvideStickersRepositoryFactory create(
      StickersDatabaseModule module, Provider2<Context> contextProvider,
      Provider2<StickersDAO> stickersDAOProvider,
      Provider2<BillingManager> inAppHelperProvider) {
        return new StickersDatabaseModule_ProvideStickersRepositoryFactory(module, contextProvider, stickersDAOProvider, inAppHelperProvider);
      }

  /**
   * Static path shared with get(). The module's result goes through ViewFinder.checkNotNull before
   * it is returned.
   */
  public static StickersRepository provideStickersRepository(StickersDatabaseModule instance,
      Context context, StickersDAO stickersDAO, BillingManager inAppHelper) {
        StickersRepository stickersRepository = instance.provideStickersRepository(context, stickersDAO, inAppHelper);
        ViewFinder.checkNotNull(stickersRepository);
        return stickersRepository;
      }
}
