/*
 * Obtains a StickersRepository through StickersDatabaseModule.provideStickersRepository rather
 * than through the repository constructor that StickersRepository_Factory calls, although both
 * take the same Context, StickersDAO and InAppHelper. get() resolves the three providers and
 * passes their results, with the stored module, to the static method. That method rejects a null
 * result before returning it.
 */
package com.landetor.core.dynamic_features.stickers.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDAO;
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository;

import dagger.internal.Preconditions;

public final class StickersDatabaseModule_ProvideStickersRepositoryFactory implements Provider<StickersRepository> {
  /**
   * Held directly rather than through a provider, so every get() goes to this same module
   * instance.
   */
  private final StickersDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StickersDAO> stickersDAOProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  @Override
  public StickersRepository get() {
        // Java evaluates arguments from left to right, so the Context is resolved before the DAO
        // and the DAO before InAppHelper. If one provider throws, the ones after it are never
        // asked.
        return provideStickersRepository(module, contextProvider.get(), stickersDAOProvider.get(), inAppHelperProvider.get());
      }

  public StickersDatabaseModule_ProvideStickersRepositoryFactory(StickersDatabaseModule module,
      Provider<Context> contextProvider, Provider<StickersDAO> stickersDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.stickersDAOProvider = stickersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
      }

  public static StickersDatabaseModule_ProvideStickersRepositoryFactory create(
      StickersDatabaseModule module, Provider<Context> contextProvider,
      Provider<StickersDAO> stickersDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
        return new StickersDatabaseModule_ProvideStickersRepositoryFactory(module, contextProvider, stickersDAOProvider, inAppHelperProvider);
      }

  /**
   * Static path shared with get(). The module's result goes through Preconditions.checkNotNull before
   * it is returned.
   */
  public static StickersRepository provideStickersRepository(StickersDatabaseModule instance,
      Context context, StickersDAO stickersDAO, InAppHelper inAppHelper) {
        StickersRepository stickersRepository = instance.provideStickersRepository(context, stickersDAO, inAppHelper);
        Preconditions.checkNotNull(stickersRepository);
        return stickersRepository;
      }
}
