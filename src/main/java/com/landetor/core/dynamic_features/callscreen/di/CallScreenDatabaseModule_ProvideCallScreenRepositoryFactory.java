package com.landetor.core.dynamic_features.callscreen.di;

import Ii.d_2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;

import app.ui.util2.n;

/**
 * Builds the same CallScreenRepository as CallScreenRepository_Factory from the same three
 * dependencies. Here the module decides how it is built, and a null result is rejected.
 */
public final class CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory implements d_2 {
  private final CallScreenDatabaseModule module;

  private final d_2 contextProvider;

  private final d_2 callScreenDAOProvider;

  private final d_2 inAppHelperProvider;

  public CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(
      CallScreenDatabaseModule module, d_2 contextProvider,
      d_2 callScreenDAOProvider,
      d_2 inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public CallScreenRepository get() {
    // Providers are read in the order context, DAO, billing. Each read may produce a fresh
    // dependency, since nothing is cached here.
    return provideCallScreenRepository(module, (Context) contextProvider.get(),
        (CallScreenDAO) callScreenDAOProvider.get(), (BillingManager) inAppHelperProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory create(
      CallScreenDatabaseModule module, d_2 contextProvider,
      d_2 callScreenDAOProvider,
      d_2 inAppHelperProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(module, contextProvider, callScreenDAOProvider, inAppHelperProvider);
  }

  /**
   * Static entry for callers that already hold the module and dependencies. The module's method
   * runs on every call.
   */
  public static CallScreenRepository provideCallScreenRepository(
      CallScreenDatabaseModule instance, Context context, CallScreenDAO callScreenDAO,
      BillingManager inAppHelper) {
    CallScreenRepository callScreenRepository = instance.provideCallScreenRepository(context, callScreenDAO, inAppHelper);
    // Rejects a null result from the module
    n.t(callScreenRepository);
    return callScreenRepository;
  }
}
