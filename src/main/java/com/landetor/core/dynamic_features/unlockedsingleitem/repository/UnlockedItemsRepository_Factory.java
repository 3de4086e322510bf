package com.landetor.core.dynamic_features.unlockedsingleitem.repository;

import inject.Provider2;

import app.billing.PremiumBillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;

/**
 * This factory calls the repository constructor directly, while the module factory goes through
 * UnlockedDatabaseModule. Both produce an UnlockedItemsRepository.
 */
public final class UnlockedItemsRepository_Factory implements Provider2<UnlockedItemsRepository> {
  private final Provider2<Context> contextProvider;

  private final Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider;

  private final Provider2<PremiumBillingManager> inAppHelperProvider;

  public UnlockedItemsRepository_Factory(Provider2<Context> contextProvider,
      Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider2<PremiumBillingManager> inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.unlockedItemsDAOProvider = unlockedItemsDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public UnlockedItemsRepository get() {
    // A new repository is built on every call, and no instance is kept.
    return newInstance(contextProvider.get(), unlockedItemsDAOProvider.get(), inAppHelperProvider.get());
  }

  public static UnlockedItemsRepository_Factory create(Provider2<Context> contextProvider,
      Provider2<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider2<PremiumBillingManager> inAppHelperProvider) {
    return new UnlockedItemsRepository_Factory(contextProvider, unlockedItemsDAOProvider, inAppHelperProvider);
  }

  /**
   * The argument order must match the constructor: context, DAO, billing manager.
   */
  public static UnlockedItemsRepository newInstance(Context context,
      UnlockedItemsDAO unlockedItemsDAO, PremiumBillingManager inAppHelper) {
    return new UnlockedItemsRepository(context, unlockedItemsDAO, inAppHelper);
  }
}
