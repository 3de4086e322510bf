/*
 * Creates GAdsHelper objects by resolving a SharedPrefsManager and a Context from providers on
 * each get() and passing them to the constructor, prefs first and context second. create() bundles
 * the providers, and newInstance() accepts already-resolved values. No instance is cached, so
 * repeated get() calls build separate helpers.
 */
package com.landetor.core.utils;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GAdsHelper_Factory implements Factory<GAdsHelper> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> injectedContextProvider;

  public GAdsHelper_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> injectedContextProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.injectedContextProvider = injectedContextProvider;
  }

  @Override
  public GAdsHelper get() {
    // Both providers are resolved on every call, even when only one of their results has changed.
    return newInstance(sharedPrefsManagerProvider.get(), injectedContextProvider.get());
  }

  public static GAdsHelper_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> injectedContextProvider) {
    return new GAdsHelper_Factory(sharedPrefsManagerProvider, injectedContextProvider);
  }

  public static GAdsHelper newInstance(SharedPrefsManager sharedPrefsManager,
      Context injectedContext) {
    // Arguments reach the constructor unchecked, in prefs-then-context order.
    return new GAdsHelper(sharedPrefsManager, injectedContext);
  }
}
