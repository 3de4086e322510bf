/*
 * Builds SpecialOfferController instances by pulling each of its five dependencies from a separate
 * Provider at the moment get() runs and passing them straight to the constructor. create() bundles
 * the providers into a factory. newInstance() takes objects that are already resolved, so a caller
 * holding plain instances can build a controller without providers. Nothing is cached here, so
 * every get() call constructs a new controller.
 */
package com.landetor.core.inapp.specialoffer;

import android.content.Context;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferController_Factory implements Factory<SpecialOfferController> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<Utils> utilsProvider;

  public SpecialOfferController_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SpecialOfferController get() {
    // Providers are resolved in constructor order: context, remote config, prefs, in-app, utils.
    // If a provider builds a fresh object on each call, this controller gets its own copy rather
    // than a shared one.
    return newInstance(contextProvider.get(), remoteConfigHelperProvider.get(), sharedPrefsManagerProvider.get(), inAppHelperProvider.get(), utilsProvider.get());
  }

  public static SpecialOfferController_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Utils> utilsProvider) {
    return new SpecialOfferController_Factory(contextProvider, remoteConfigHelperProvider, sharedPrefsManagerProvider, inAppHelperProvider, utilsProvider);
  }

  public static SpecialOfferController newInstance(Context context, RemoteConfigHelper remoteConfigHelper, SharedPrefsManager sharedPrefsManager, InAppHelper inAppHelper, Utils utils) {
    // No argument is checked, so a null passed here reaches the SpecialOfferController constructor
    // unchanged.
    return new SpecialOfferController(context, remoteConfigHelper, sharedPrefsManager, inAppHelper, utils);
  }
}
