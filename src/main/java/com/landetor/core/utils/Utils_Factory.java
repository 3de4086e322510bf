/*
 * Produces Utils objects from four providers: SharedPrefsManager, Context, AppEventsHelper and
 * RemoteConfigHelper. get() resolves all four on each call and passes them to the constructor in
 * that order. create() wraps the providers, and newInstance() works from resolved objects. Every
 * get() returns a new Utils, so any state it holds is per instance unless the caller's graph
 * shares one.
 */
package com.landetor.core.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Utils_Factory implements Factory<Utils> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> injectedContextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public Utils_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> injectedContextProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.injectedContextProvider = injectedContextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public Utils get() {
    // The resolution order matches the constructor. Any provider that throws here stops the Utils
    // from being built, because the constructor is only reached after all four get() calls
    // succeed.
    return newInstance(sharedPrefsManagerProvider.get(), injectedContextProvider.get(), appEventsHelperProvider.get(), remoteConfigHelperProvider.get());
  }

  public static Utils_Factory create(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> injectedContextProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new Utils_Factory(sharedPrefsManagerProvider, injectedContextProvider, appEventsHelperProvider, remoteConfigHelperProvider);
  }

  public static Utils newInstance(SharedPrefsManager sharedPrefsManager, Context injectedContext,
      AppEventsHelper appEventsHelper, RemoteConfigHelper remoteConfigHelper) {
    // Values are forwarded as given, with no null checks.
    return new Utils(sharedPrefsManager, injectedContext, appEventsHelper, remoteConfigHelper);
  }
}
