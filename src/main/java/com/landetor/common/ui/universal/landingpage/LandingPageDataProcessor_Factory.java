/*
 * Creates LandingPageDataProcessor objects for Dagger from three providers, passing a Context, a
 * Utils and a RemoteConfigHelper to the processor's constructor in that order.
 */
package com.landetor.common.ui.universal.landingpage;

import android.content.Context;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageDataProcessor_Factory implements Factory<LandingPageDataProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public LandingPageDataProcessor_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public LandingPageDataProcessor get() {
    // Nothing is cached here. Every get call asks each provider again and builds a new processor,
    // so any sharing of the three dependencies depends on how the providers are scoped.
    return newInstance(contextProvider.get(), utilsProvider.get(), remoteConfigHelperProvider.get());
  }

  public static LandingPageDataProcessor_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new LandingPageDataProcessor_Factory(contextProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies. Since get
   * delegates here, both paths construct the processor the same way.
   */
  public static LandingPageDataProcessor newInstance(Context context, Utils utils,
      RemoteConfigHelper remoteConfigHelper) {
    return new LandingPageDataProcessor(context, utils, remoteConfigHelper);
  }
}
