/*
 * Produces an UnlockedItemsRepository from the module by combining three dependencies: a Context,
 * the unlocked-items DAO and an InAppHelper. get() resolves the three providers and passes the
 * results to the module's provideUnlockedItemsRepository. The result is checked for null before it
 * is returned. Nothing is cached, so each get() resolves every dependency afresh and calls the
 * module again.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository;

import dagger.internal.Preconditions;

public final class UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory implements Provider<UnlockedItemsRepository> {
  private final UnlockedDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UnlockedItemsDAO> unlockedItemsDAOProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  public UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory(
      UnlockedDatabaseModule module, Provider<Context> contextProvider,
      Provider<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.unlockedItemsDAOProvider = unlockedItemsDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public UnlockedItemsRepository get() {
    // Arguments are evaluated left to right, so the Context provider is asked first, then the DAO
    // provider, then the InAppHelper provider, each exactly once per call.
    return provideUnlockedItemsRepository(module, contextProvider.get(), unlockedItemsDAOProvider.get(), inAppHelperProvider.get());
  }

  /**
   * Static entry point for building this provider from the module and the three dependency
   * providers; the dependencies are not resolved until get() is called.
   */
  public static UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory create(
      UnlockedDatabaseModule module, Provider<Context> contextProvider,
      Provider<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    return new UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory(module, contextProvider, unlockedItemsDAOProvider, inAppHelperProvider);
  }

  public static UnlockedItemsRepository provideUnlockedItemsRepository(UnlockedDatabaseModule module,
      Context context, UnlockedItemsDAO unlockedItemsDAO, InAppHelper inAppHelper) {
    UnlockedItemsRepository instance = module.provideUnlockedItemsRepository(context, unlockedItemsDAO, inAppHelper);
    // A null repository from the module raises a NullPointerException here rather than reaching
    // callers.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
