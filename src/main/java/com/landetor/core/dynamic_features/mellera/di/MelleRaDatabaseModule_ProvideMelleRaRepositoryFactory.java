package com.landetor.core.dynamic_features.mellera.di;

import di.Provider2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;

import app.ui.util2.ViewFinder;

/**
 * Supplies MelleRaRepository through the module rather than its constructor. On each get()
 * the three providers are read in the order context, DAO, billing manager.
 */
public final class MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory implements Provider2 {
  private final MelleRaDatabaseModule module;

  private final Provider2 contextProvider;

  private final Provider2 songsDaoProvider;

  private final Provider2 inAppHelperProvider;

  public MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory(
      MelleRaDatabaseModule module, Provider2 contextProvider,
      Provider2 songsDaoProvider,
      Provider2 inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songsDaoProvider = songsDaoProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public MelleRaRepository get() {
    // The providers are untyped, so songsDaoProvider must yield a MelleRaDAO and
    // inAppHelperProvider a BillingManager. Swapping them fails only at this cast.
    return provideMelleRaRepository(module, (Context) contextProvider.get(),
        (MelleRaDAO) songsDaoProvider.get(), (BillingManager) inAppHelperProvider.get());
  }

  public static MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory create(
      MelleRaDatabaseModule module, Provider2 contextProvider,
      Provider2 songsDaoProvider,
      Provider2 inAppHelperProvider) {
    return new MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory(module, contextProvider, songsDaoProvider, inAppHelperProvider);
  }

  public static MelleRaRepository provideMelleRaRepository(
      MelleRaDatabaseModule instance, Context context, MelleRaDAO dao,
      BillingManager inAppHelper) {
    // ViewFinder.checkNotNull is applied to the module's result before it is returned.
    MelleRaRepository repository = instance.provideMelleRaRepository(context, dao, inAppHelper);
    ViewFinder.checkNotNull(repository);
    return repository;
  }
}
