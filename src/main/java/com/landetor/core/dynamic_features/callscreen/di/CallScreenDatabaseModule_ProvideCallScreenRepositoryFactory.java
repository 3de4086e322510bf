/*
 * Supplies a CallScreenRepository through CallScreenDatabaseModule, whereas
 * CallScreenRepository_Factory calls the repository constructor directly. Get resolves the
 * Context, the DAO and the billing helper from their providers, in that order. It then passes them
 * with the module to provideCallScreenRepository, which lets the module build the object and
 * rejects a null result.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory implements Provider {
  private final CallScreenDatabaseModule module;

  private final Provider contextProvider;

  private final Provider callScreenDAOProvider;

  private final Provider inAppHelperProvider;

  public CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(
      CallScreenDatabaseModule module, Provider contextProvider,
      Provider callScreenDAOProvider,
      Provider inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public CallScreenRepository get() {
    // All three providers are queried once per call, before the module is entered, so a failing
    // provider or cast stops the call before any repository is made.
    return provideCallScreenRepository(module, (Context) contextProvider.get(),
        (CallScreenDAO) callScreenDAOProvider.get(), (InAppHelper) inAppHelperProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory create(
      CallScreenDatabaseModule module, Provider contextProvider,
      Provider callScreenDAOProvider,
      Provider inAppHelperProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenRepositoryFactory(module, contextProvider, callScreenDAOProvider, inAppHelperProvider);
  }

  /**
   * Static so that callers holding the module and the three dependencies can skip the providers
   * entirely.
   */
  public static CallScreenRepository provideCallScreenRepository(
      CallScreenDatabaseModule instance, Context context, CallScreenDAO callScreenDAO,
      InAppHelper inAppHelper) {
    CallScreenRepository callScreenRepository = instance.provideCallScreenRepository(context, callScreenDAO, inAppHelper);
    // Rejects a null result from the module
    Preconditions.checkNotNullFromProvides(callScreenRepository);
    // The returned repository is exactly the module's object; nothing here caches it.
    return callScreenRepository;
  }
}
