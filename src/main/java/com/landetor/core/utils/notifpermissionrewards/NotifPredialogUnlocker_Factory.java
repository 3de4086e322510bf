/*
 * Builds NotifPredialogUnlocker in two phases. The constructor receives only the Context, then
 * four more collaborators are written into the instance's fields one by one through the members
 * injector's static methods. Every get() resolves all five providers and returns a new, fully
 * populated object.
 */
package com.landetor.core.utils.notifpermissionrewards;

import android.content.Context;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifPredialogUnlocker_Factory implements Factory<NotifPredialogUnlocker> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<MainActivityHolder> mainActivityHolderProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public NotifPredialogUnlocker_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.utilsProvider = utilsProvider;
    this.mainActivityHolderProvider = mainActivityHolderProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public NotifPredialogUnlocker get() {
    // At this point sharedPrefsManager, utils, mainActivityHolder and remoteConfigHelper are still
    // unset, so the NotifPredialogUnlocker constructor cannot use them.
    NotifPredialogUnlocker instance = newInstance(contextProvider.get());
    // Fields are assigned in the order prefs, utils, holder, remote config. Each provider is
    // resolved just before its own assignment, so a provider that throws leaves the later fields
    // unset; that partial object is never returned.
    NotifPredialogUnlocker_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    NotifPredialogUnlocker_MembersInjector.injectUtils(instance, utilsProvider.get());
    NotifPredialogUnlocker_MembersInjector.injectMainActivityHolder(instance, mainActivityHolderProvider.get());
    NotifPredialogUnlocker_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  public static NotifPredialogUnlocker_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new NotifPredialogUnlocker_Factory(contextProvider, sharedPrefsManagerProvider, utilsProvider, mainActivityHolderProvider, remoteConfigHelperProvider);
  }

  /**
   * Returns an object with only the Context set; direct callers must run the four inject methods
   * themselves before relying on those fields.
   */
  public static NotifPredialogUnlocker newInstance(Context context) {
    return new NotifPredialogUnlocker(context);
  }
}
