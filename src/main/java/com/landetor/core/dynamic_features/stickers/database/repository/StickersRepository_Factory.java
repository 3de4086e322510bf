package com.landetor.core.dynamic_features.stickers.database.repository;

import inject.Provider2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDAO;

/**
 * Builds a StickersRepository by calling its constructor directly, and each get() pulls one fresh
 * value from every provider.
 */
public final class StickersRepository_Factory implements Provider2<StickersRepository> {
  private final Provider2<Context> contextProvider;

  private final Provider2<StickersDAO> stickersDAOProvider;

  private final Provider2<BillingManager> inAppHelperProvider;

  /**
   * Providers are read in argument order: context, then DAO, then billing manager. Every call
   * returns a new repository object.
   */
  @Override
  public StickersRepository get() {
        return newInstance(contextProvider.get(),stickersDAOProvider.get(),inAppHelperProvider.get());
      }

  public StickersRepository_Factory(Provider2<Context> contextProvider,
      Provider2<StickersDAO> stickersDAOProvider,
      Provider2<BillingManager> inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.stickersDAOProvider = stickersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
      }

  public static StickersRepository_Factory create(Provider2<Context> contextProvider,
      Provider2<StickersDAO> stickersDAOProvider,
      Provider2<BillingManager> inAppHelperProvider) {
        return new StickersRepository_Factory(contextProvider, stickersDAOProvider, inAppHelperProvider);
      }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static StickersRepository newInstance(Context context, StickersDAO stickersDAO,
      BillingManager inAppHelper) {
        return new StickersRepository(context, stickersDAO, inAppHelper);
      }
}
