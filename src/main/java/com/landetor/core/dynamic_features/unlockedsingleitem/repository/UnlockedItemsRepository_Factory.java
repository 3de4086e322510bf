/*
 * Creates an UnlockedItemsRepository by calling its constructor directly rather than going through
 * a module method. get() resolves a Context, the unlocked-items DAO and an InAppHelper, then
 * passes them to newInstance. Unlike the module-based repository provider, there is no null check,
 * because a constructor cannot return null.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;

public final class UnlockedItemsRepository_Factory implements Provider<UnlockedItemsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UnlockedItemsDAO> unlockedItemsDAOProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  public UnlockedItemsRepository_Factory(Provider<Context> contextProvider,
      Provider<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.unlockedItemsDAOProvider = unlockedItemsDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public UnlockedItemsRepository get() {
    return newInstance(contextProvider.get(), unlockedItemsDAOProvider.get(), inAppHelperProvider.get());
  }

  public static UnlockedItemsRepository_Factory create(Provider<Context> contextProvider,
      Provider<UnlockedItemsDAO> unlockedItemsDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
    return new UnlockedItemsRepository_Factory(contextProvider, unlockedItemsDAOProvider, inAppHelperProvider);
  }

  /**
   * Can be used without any provider when the three dependencies are already available. Every call
   * builds a new repository; nothing is shared between calls.
   */
  public static UnlockedItemsRepository newInstance(Context context,
      UnlockedItemsDAO unlockedItemsDAO, InAppHelper inAppHelper) {
    return new UnlockedItemsRepository(context, unlockedItemsDAO, inAppHelper);
  }
}
