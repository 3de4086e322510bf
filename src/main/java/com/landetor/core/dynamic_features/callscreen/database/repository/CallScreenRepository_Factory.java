package com.landetor.core.dynamic_features.callscreen.database.repository;

import Ii.d_2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;

/**
 * Every get() builds a new CallScreenRepository, so no instance is shared through this factory.
 */
public final class CallScreenRepository_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 callScreenDAOProvider;

  private final d_2 inAppHelperProvider;

  public CallScreenRepository_Factory(d_2 contextProvider,
      d_2 callScreenDAOProvider,
      d_2 inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public CallScreenRepository get() {
    // Providers are read in constructor order: context, DAO, then billing. A provider yielding
    // another type fails its cast.
    return newInstance((Context) contextProvider.get(), (CallScreenDAO) callScreenDAOProvider.get(),
        (BillingManager) inAppHelperProvider.get());
  }

  public static CallScreenRepository_Factory create(d_2 contextProvider,
      d_2 callScreenDAOProvider,
      d_2 inAppHelperProvider) {
    return new CallScreenRepository_Factory(contextProvider, callScreenDAOProvider, inAppHelperProvider);
  }

  /**
   * Builds straight through the constructor for callers that already hold the dependencies. No
   * null check is applied here.
   */
  public static CallScreenRepository newInstance(Context context, CallScreenDAO callScreenDAO,
      BillingManager inAppHelper) {
    return new CallScreenRepository(context, callScreenDAO, inAppHelper);
  }
}
