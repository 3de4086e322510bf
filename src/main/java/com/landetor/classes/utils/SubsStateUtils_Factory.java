/*
 * Builds a SubsStateUtils for Dagger. The Context goes to the constructor, then the subscriptions
 * helper and shared preferences manager are written into its fields by the static setters of
 * SubsStateUtils_MembersInjector. Each get() returns a new instance and asks each of the three
 * providers once.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.inapp.UtilsSubscriptions;
import com.landetor.core.sharedprefs.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubsStateUtils_Factory implements Factory<SubsStateUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UtilsSubscriptions> utilsSubscriptionsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public SubsStateUtils_Factory(Provider<Context> contextProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.utilsSubscriptionsProvider = utilsSubscriptionsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public SubsStateUtils get() {
    // Inside the constructor only the Context is available; utilsSubscriptions and
    // sharedPrefsManager stay null until the two lines below run.
    SubsStateUtils instance = newInstance(contextProvider.get());
    SubsStateUtils_MembersInjector.injectUtilsSubscriptions(instance, utilsSubscriptionsProvider.get());
    SubsStateUtils_MembersInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
    return instance;
  }

  public static SubsStateUtils_Factory create(Provider<Context> contextProvider,
      Provider<UtilsSubscriptions> utilsSubscriptionsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new SubsStateUtils_Factory(contextProvider, utilsSubscriptionsProvider, sharedPrefsManagerProvider);
  }

  /**
   * Injects nothing, so a caller using it directly must set both fields itself.
   */
  public static SubsStateUtils newInstance(Context context) {
    return new SubsStateUtils(context);
  }
}
