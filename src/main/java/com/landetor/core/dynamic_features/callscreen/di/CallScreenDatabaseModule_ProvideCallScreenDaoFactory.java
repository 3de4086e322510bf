/*
 * Supplies the call screen DAO by asking CallScreenDatabaseModule to derive it from a
 * CallScreenDatabase taken from another provider. Get reads the database provider once per call.
 * The static provideCallScreenDao does the actual work, so it can be used without a factory
 * instance.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenDaoFactory implements Provider {
  private final CallScreenDatabaseModule module;

  private final Provider callScreenDatabaseProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDaoFactory(CallScreenDatabaseModule module,
      Provider callScreenDatabaseProvider) {
    this.module = module;
    this.callScreenDatabaseProvider = callScreenDatabaseProvider;
  }

  @Override
  public CallScreenDAO get() {
    // If the provider returns anything other than a CallScreenDatabase, this cast throws before
    // the module is asked for a DAO.
    return provideCallScreenDao(module, (CallScreenDatabase) callScreenDatabaseProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDaoFactory create(
      CallScreenDatabaseModule module,
      Provider callScreenDatabaseProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDaoFactory(module, callScreenDatabaseProvider);
  }

  /**
   * The module instance, not this class, decides how the DAO is obtained; this method adds only
   * the null check.
   */
  public static CallScreenDAO provideCallScreenDao(CallScreenDatabaseModule instance,
      CallScreenDatabase callScreenDatabase) {
    CallScreenDAO callScreenDAO = instance.provideCallScreenDao(callScreenDatabase);
    // Rejects a null result from the module
    Preconditions.checkNotNullFromProvides(callScreenDAO);
    // Reached only when the module returned a non-null DAO.
    return callScreenDAO;
  }
}
