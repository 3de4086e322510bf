package com.landetor.core.dynamic_features.unlockedsingleitem.di;

import inject.Provider2;

import app.billing.PremiumBillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository;

import app.ui.util2.ViewFinder;

/**
 * The repository is built by the module's method, not by calling the constructor directly. What is
 * returned is decided by UnlockedDatabaseModule.
 */
public final class UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory implements Provider2<UnlockedItemsRepository> {
  private final UnlockedDatabaseModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider;

  private final Provider2<PremiumBillingManager> inAppHelperProvider;

  public UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory(
      UnlockedDatabaseModule module, Provider2<Context> contextProvider,
      Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider2<PremiumBillingManager> inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.unlockedItemsDAOProvider = unlockedItemsDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public UnlockedItemsRepository get() {
    // The dependencies are resolved in this order on every call: context, DAO, then billing
    // manager. Resolving the DAO may in turn resolve the database.
    return provideUnlockedItemsRepository(module, contextProvider.get(), unlockedItemsDAOProvider.get(), inAppHelperProvider.get());
  }

  public static UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory create(
      UnlockedDatabaseModule module, Provider2<Context> contextProvider,
      Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider2<PremiumBillingManager> inAppHelperProvider) {
    return new UnlockedDatabaseModule_ProvideUnlockedItemsRepositoryFactory(module, contextProvider, unlockedItemsDAOProvider, inAppHelperProvider);
  }

  /**
   * The billing manager arrives under the name inAppHelper and is passed on unchanged.
   */
  public static UnlockedItemsRepository provideUnlockedItemsRepository(UnlockedDatabaseModule module,
      Context context, UnlockedItemsDAO unlockedItemsDAO, PremiumBillingManager inAppHelper) {
    UnlockedItemsRepository instance = module.provideUnlockedItemsRepository(context, unlockedItemsDAO, inAppHelper);
    ViewFinder.checkNotNull(instance);
    return instance;
  }
}
