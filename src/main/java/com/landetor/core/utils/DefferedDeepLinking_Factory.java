/*
 * Builds DefferedDeepLinking in two steps. The constructor receives only the Context, and then the
 * GAdsHelper is written into the new object's field through the members injector. Both providers
 * are resolved on every get(), so every call produces a new, fully populated instance.
 */
package com.landetor.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefferedDeepLinking_Factory implements Factory<DefferedDeepLinking> {
  private final Provider<Context> injectedContextProvider;

  private final Provider<GAdsHelper> gAdsHelperProvider;

  public DefferedDeepLinking_Factory(Provider<Context> injectedContextProvider,
      Provider<GAdsHelper> gAdsHelperProvider) {
    this.injectedContextProvider = injectedContextProvider;
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  @Override
  public DefferedDeepLinking get() {
    DefferedDeepLinking instance = newInstance(injectedContextProvider.get());
    // Until this line runs, gAdsHelper is unassigned. The DefferedDeepLinking constructor
    // therefore cannot use it; only code that runs after get() returns sees it set.
    DefferedDeepLinking_MembersInjector.injectGAdsHelper(instance, gAdsHelperProvider.get());
    return instance;
  }

  public static DefferedDeepLinking_Factory create(Provider<Context> injectedContextProvider,
      Provider<GAdsHelper> gAdsHelperProvider) {
    return new DefferedDeepLinking_Factory(injectedContextProvider, gAdsHelperProvider);
  }

  /**
   * An object made here alone still has no gAdsHelper; a direct caller must follow up with
   * injectGAdsHelper.
   */
  public static DefferedDeepLinking newInstance(Context injectedContext) {
    return new DefferedDeepLinking(injectedContext);
  }
}
