/*
 * Sets the subscriptions helper and shared preferences manager fields of an existing
 * SubsStateUtils. injectMembers fetches each one from its stored provider. The static setters,
 * which SubsStateUtils_Factory also uses, take each one as an argument.
 */
package com.landetor.classes.utils;

import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubsStateUtils_MembersInjector implements MembersInjector<SubsStateUtils> {
  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public SubsStateUtils_MembersInjector(
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  public static MembersInjector<SubsStateUtils> create(
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new SubsStateUtils_MembersInjector(utilsSubscriptionsProvider, sharedPrefsManagerProvider);
  }

  @Override
  public void injectMembers(SubsStateUtils instance) {
    // The subscriptions helper is set before the preferences manager; if its provider throws,
    // sharedPrefsManager is left as it was.
    injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
  }

  public static void injectUtilsSubscriptions(SubsStateUtils instance,
      UtilsSubscriptions utilsSubscriptions) {
    instance.utilsSubscriptions = utilsSubscriptions;
  }

  public static void injectSharedPrefsManager(SubsStateUtils instance,
      SharedPrefsManager sharedPrefsManager) {
    // Direct field write with no null check, so the field must be visible within this package; a
    // repeated call replaces the value.
    instance.sharedPrefsManager = sharedPrefsManager;
  }
}
