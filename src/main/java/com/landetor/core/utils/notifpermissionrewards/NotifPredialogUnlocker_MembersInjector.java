/*
 * Writes four collaborators into an existing NotifPredialogUnlocker: SharedPrefsManager, Utils,
 * MainActivityHolder and RemoteConfigHelper. injectMembers resolves each provider on every call
 * and assigns the fields in a fixed order. The static inject methods take ready values; the
 * factory uses them right after construction, with the Context supplied to the constructor
 * instead.
 */
package com.landetor.core.utils.notifpermissionrewards;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifPredialogUnlocker_MembersInjector implements MembersInjector<NotifPredialogUnlocker> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<MainActivityHolder> mainActivityHolderProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public NotifPredialogUnlocker_MembersInjector(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.utilsProvider = utilsProvider;
    this.mainActivityHolderProvider = mainActivityHolderProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<NotifPredialogUnlocker> create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> mainActivityHolderProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new NotifPredialogUnlocker_MembersInjector(sharedPrefsManagerProvider, utilsProvider, mainActivityHolderProvider, remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(NotifPredialogUnlocker instance) {
    // The order is prefs, utils, holder, remote config. Each assignment completes before the next
    // provider is asked, so if a later provider throws, the earlier fields keep their new values.
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectMainActivityHolder(instance, mainActivityHolderProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  public static void injectSharedPrefsManager(NotifPredialogUnlocker instance,
      SharedPrefsManager sharedPrefsManager) {
    // This is a direct field write, so the field must be reachable from this package. A second
    // call replaces the earlier value, and a null is stored as given.
    instance.sharedPrefsManager = sharedPrefsManager;
  }

  public static void injectUtils(NotifPredialogUnlocker instance, Utils utils) {
    // Overwrites any Utils assigned before.
    instance.utils = utils;
  }

  public static void injectMainActivityHolder(NotifPredialogUnlocker instance,
      MainActivityHolder mainActivityHolder) {
    // The holder comes from whatever provider the caller supplies; the value is stored as is.
    instance.mainActivityHolder = mainActivityHolder;
  }

  public static void injectRemoteConfigHelper(NotifPredialogUnlocker instance,
      RemoteConfigHelper remoteConfigHelper) {
    // This is the last field the factory fills, so once it is set the instance is complete.
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
