/*
 * Supplies the CallScreenDatabase by passing a Context from its provider to
 * CallScreenDatabaseModule. The static provideCallScreenDatabase holds the call and the null
 * check, and get only resolves the Context first. Every get therefore reaches the module again, so
 * any single-instance behavior comes from the module or from whatever wraps this factory.
 */
package com.landetor.core.dynamic_features.callscreen.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase;

import dagger.internal.Preconditions;

public final class CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory implements Provider {
  private final CallScreenDatabaseModule module;

  private final Provider contextProvider;

  public CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(
      CallScreenDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenDatabase get() {
    // A Context is fetched on each call and then cast; any other provided type throws
    // ClassCastException.
    return provideCallScreenDatabase(module, (Context) contextProvider.get());
  }

  public static CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory create(
      CallScreenDatabaseModule module, Provider contextProvider) {
    return new CallScreenDatabaseModule_ProvideCallScreenDatabaseFactory(module, contextProvider);
  }

  public static CallScreenDatabase provideCallScreenDatabase(CallScreenDatabaseModule instance,
      Context context) {
    CallScreenDatabase callScreenDatabase = instance.provideCallScreenDatabase(context);
    // Rejects a null result from the module
    Preconditions.checkNotNullFromProvides(callScreenDatabase);
    // Reached only when the module returned a non-null database.
    return callScreenDatabase;
  }
}
