/*
 * Keeps three providers and resolves them only inside injectMembers, with one get() per provider
 * per call, in the order ads manager, events helper, utils. The static setters write straight into
 * the sheet's fields, so those fields must stay visible to this package.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three dependency fields on an existing VellaRaBottomSheet rather than passing
 * them to a constructor.
 */
public final class VellaRaBottomSheet_MembersInjector implements MembersInjector<VellaRaBottomSheet> {
  /**
   * Holding providers rather than values defers every lookup until injectMembers runs.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  public VellaRaBottomSheet_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached.
   */
  public static MembersInjector<VellaRaBottomSheet> create(
      Provider<AdsManager> adsManagerProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider) {
    return new VellaRaBottomSheet_MembersInjector(adsManagerProvider, appEventsHelperProvider, utilsProvider);
  }

  /**
   * Calling this again replaces all three fields with freshly obtained values; if a provider
   * throws, the later fields keep their previous values.
   */
  @Override
  public void injectMembers(VellaRaBottomSheet instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectAdsManager(VellaRaBottomSheet instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppEventsHelper(VellaRaBottomSheet instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectUtils(VellaRaBottomSheet instance, Utils utils) {
    instance.utils = utils;
  }
}
