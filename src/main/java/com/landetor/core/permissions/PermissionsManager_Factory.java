/*
 * Creates PermissionsManager objects from four providers, resolving all of them on every get() and
 * handing the results to the constructor. create() wraps the providers once, and newInstance()
 * builds directly from resolved values. No instance is kept, so each get() returns a new manager.
 */
package com.landetor.core.permissions;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public PermissionsManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public PermissionsManager get() {
    // The order is Context, SharedPrefsManager, AppEventsHelper, RemoteConfigHelper, which follows
    // the PermissionsManager constructor rather than the order used by other factories in this
    // package set; RemoteConfigHelper comes last here.
    return newInstance(contextProvider.get(), sharedPrefsManagerProvider.get(), appEventsHelperProvider.get(), remoteConfigHelperProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new PermissionsManager_Factory(contextProvider, sharedPrefsManagerProvider, appEventsHelperProvider, remoteConfigHelperProvider);
  }

  public static PermissionsManager newInstance(Context context,
      SharedPrefsManager sharedPrefsManager, AppEventsHelper appEventsHelper,
      RemoteConfigHelper remoteConfigHelper) {
    // Arguments pass through without null checks.
    return new PermissionsManager(context, sharedPrefsManager, appEventsHelper, remoteConfigHelper);
  }
}
