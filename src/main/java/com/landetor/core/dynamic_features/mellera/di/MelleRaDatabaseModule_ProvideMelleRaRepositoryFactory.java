package com.landetor.core.dynamic_features.mellera.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;

import dagger.internal.Preconditions;

/**
 * Supplies MelleRaRepository through the module rather than its constructor. On each get()
 * the three providers are read in the order context, DAO, billing manager.
 */
public final class MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory implements Provider {
  private final MelleRaDatabaseModule module;

  private final Provider contextProvider;

  private final Provider songsDaoProvider;

  private final Provider inAppHelperProvider;

  public MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory(
      MelleRaDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider,
      Provider inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songsDaoProvider = songsDaoProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public MelleRaRepository get() {
    // The providers are untyped, so songsDaoProvider must yield a MelleRaDAO and
    // inAppHelperProvider a InAppHelper. Swapping them fails only at this cast.
    return provideMelleRaRepository(module, (Context) contextProvider.get(),
        (MelleRaDAO) songsDaoProvider.get(), (InAppHelper) inAppHelperProvider.get());
  }

  public static MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory create(
      MelleRaDatabaseModule module, Provider contextProvider,
      Provider songsDaoProvider,
      Provider inAppHelperProvider) {
    return new MelleRaDatabaseModule_ProvideMelleRaRepositoryFactory(module, contextProvider, songsDaoProvider, inAppHelperProvider);
  }

  public static MelleRaRepository provideMelleRaRepository(
      MelleRaDatabaseModule instance, Context context, MelleRaDAO dao,
      InAppHelper inAppHelper) {
    // Preconditions.checkNotNull is applied to the module's result before it is returned.
    MelleRaRepository repository = instance.provideMelleRaRepository(context, dao, inAppHelper);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
