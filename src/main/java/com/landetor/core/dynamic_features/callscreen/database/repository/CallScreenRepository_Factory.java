/*
 * Builds CallScreenRepository instances from three javax.inject providers: one for the Android
 * Context, one for the DAO and one for the in-app billing helper. Each call to get pulls a fresh
 * value from every provider and passes them to the constructor through newInstance. Whether
 * instances are shared therefore depends on the providers given to create.
 */
package com.landetor.core.dynamic_features.callscreen.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;

public final class CallScreenRepository_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider callScreenDAOProvider;

  private final Provider inAppHelperProvider;

  public CallScreenRepository_Factory(Provider contextProvider,
      Provider callScreenDAOProvider,
      Provider inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.callScreenDAOProvider = callScreenDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public CallScreenRepository get() {
    // Providers are read in the constructor's argument order, and each cast fails if its provider
    // yields a different type.
    return newInstance((Context) contextProvider.get(), (CallScreenDAO) callScreenDAOProvider.get(),
        (InAppHelper) inAppHelperProvider.get());
  }

  public static CallScreenRepository_Factory create(Provider contextProvider,
      Provider callScreenDAOProvider,
      Provider inAppHelperProvider) {
    return new CallScreenRepository_Factory(contextProvider, callScreenDAOProvider, inAppHelperProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding the three dependencies.
   */
  public static CallScreenRepository newInstance(Context context, CallScreenDAO callScreenDAO,
      InAppHelper inAppHelper) {
    return new CallScreenRepository(context, callScreenDAO, inAppHelper);
  }
}
