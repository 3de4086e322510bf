/*
 * Fills the gAdsHelper field of an existing DefferedDeepLinking. injectMembers does this with a
 * value resolved from the provider on each call, while the static injectGAdsHelper takes a ready
 * object; the factory uses the static form right after construction.
 */
package com.landetor.core.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefferedDeepLinking_MembersInjector implements MembersInjector<DefferedDeepLinking> {
  private final Provider<GAdsHelper> gAdsHelperProvider;

  public DefferedDeepLinking_MembersInjector(Provider<GAdsHelper> gAdsHelperProvider) {
    this.gAdsHelperProvider = gAdsHelperProvider;
  }

  public static MembersInjector<DefferedDeepLinking> create(
      Provider<GAdsHelper> gAdsHelperProvider) {
    return new DefferedDeepLinking_MembersInjector(gAdsHelperProvider);
  }

  @Override
  public void injectMembers(DefferedDeepLinking instance) {
    injectGAdsHelper(instance, gAdsHelperProvider.get());
  }

  public static void injectGAdsHelper(DefferedDeepLinking instance, GAdsHelper gAdsHelper) {
    // This is a direct field write, so the field must be reachable from this package. Calling it
    // again replaces the earlier helper.
    instance.gAdsHelper = gAdsHelper;
  }
}
