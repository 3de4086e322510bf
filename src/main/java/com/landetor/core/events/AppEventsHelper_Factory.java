/*
 * Supplies AppEventsHelper objects to the injection framework. The three providers are stored
 * once, through create or the constructor, and do not change afterwards. Each get call resolves
 * them in field order and hands the results to newInstance. newInstance calls the AppEventsHelper
 * constructor directly and can also be used without any providers.
 */
package com.landetor.core.events;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.GAdsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEventsHelper_Factory implements Factory<AppEventsHelper> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GAdsHelper> gAdsHelperProvider;

  public AppEventsHelper_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> contextProvider, Provider<GAdsHelper> gAdsHelperProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  @Override
  public AppEventsHelper get() {
    // The providers are read on every call and nothing is cached in this class, so two calls give
    // two distinct AppEventsHelper objects. Whether their dependencies are shared depends on what
    // each provider returns.
    return newInstance(sharedPrefsManagerProvider.get(), contextProvider.get(), gAdsHelperProvider.get());
  }

  public static AppEventsHelper_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<Context> contextProvider,
      Provider<GAdsHelper> gAdsHelperProvider) {
    return new AppEventsHelper_Factory(sharedPrefsManagerProvider, contextProvider, gAdsHelperProvider);
  }

  public static AppEventsHelper newInstance(SharedPrefsManager sharedPrefsManager, Context context,
      GAdsHelper gAdsHelper) {
    return new AppEventsHelper(sharedPrefsManager, context, gAdsHelper);
  }
}
