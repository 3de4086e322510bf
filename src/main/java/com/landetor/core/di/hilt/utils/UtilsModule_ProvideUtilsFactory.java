/*
 * Builds Utils for the dependency graph from four dependencies, each held as a Provider and
 * resolved only when get runs. get resolves them in the order shared prefs manager, Context, event
 * helper, remote config helper. It then passes them through the static helper to
 * UtilsModule.provideUtils, and the helper rejects a null result. create is a thin wrapper over
 * the constructor.
 */
package com.landetor.core.di.hilt.utils;

import android.content.Context;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Utils through UtilsModule.provideUtils.
 */
public final class UtilsModule_ProvideUtilsFactory implements Factory<Utils> {
  private final UtilsModule module;

  /**
   * Holding Providers rather than instances means nothing is fetched at construction, and each
   * dependency is asked for only inside get.
   */
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public UtilsModule_ProvideUtilsFactory(UtilsModule module, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Context> contextProvider, Provider<AppEventsHelper> appEventsHelperProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.module = module;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public Utils get() {
    // The arguments follow the parameter order of provideUtils, and each provider is queried once
    // per call to get.
    return provideUtils(module, sharedPrefsManagerProvider.get(), contextProvider.get(), appEventsHelperProvider.get(), remoteConfigHelperProvider.get());
  }

  public static UtilsModule_ProvideUtilsFactory create(UtilsModule module, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Context> contextProvider, Provider<AppEventsHelper> appEventsHelperProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new UtilsModule_ProvideUtilsFactory(module, sharedPrefsManagerProvider, contextProvider, appEventsHelperProvider, remoteConfigHelperProvider);
  }

  public static Utils provideUtils(UtilsModule instance, SharedPrefsManager sharedPrefsManager, Context context, AppEventsHelper appEventsHelper, RemoteConfigHelper remoteConfigHelper) {
    // checkNotNullFromProvides turns a null Utils from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUtils(sharedPrefsManager, context, appEventsHelper, remoteConfigHelper));
  }
}
