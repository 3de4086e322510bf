package com.landetor.core.dynamic_features.callscreen.di;

import Ii.d_2;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO;
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;

import app.ui.util2.n;

/**
 * Every get() reads the database provider and calls the module again. Nothing is cached here, so
 * whether the same DAO comes back depends on the module and provider.
 */
public final class CallScreenDatabaseModule_ProvideCallScreenDaoFactory implements d_2 {
  private final CallScreenDatabaseModule module;

  private final d_2 callScreenDatabaseProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDaoFactory(CallScreenDatabaseModule module,
      d_2 callScreenDatabaseProvider) {
    this.module = module;
    this.callScreenDatabaseProvider = callScreenDatabaseProvider;
  }

  @Override
  public CallScreenDAO get() {
    // A database provider yielding another type fails this cast before the module is called.
    return provideCallScreenDao(module, (CallScreenDatabase) callScreenDatabaseProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDaoFactory create(
      CallScreenDatabaseModule module,
      d_2 callScreenDatabaseProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDaoFactory(module, callScreenDatabaseProvider);
  }

  /**
   * Static so a caller holding a module and database can get a null-checked DAO without a factory
   * instance.
   */
  public static CallScreenDAO provideCallScreenDao(CallScreenDatabaseModule instance,
      CallScreenDatabase callScreenDatabase) {
    CallScreenDAO callScreenDAO = instance.provideCallScreenDao(callScreenDatabase);
    // Rejects a null result from the module
    n.t(callScreenDAO);
    return callScreenDAO;
  }
}
