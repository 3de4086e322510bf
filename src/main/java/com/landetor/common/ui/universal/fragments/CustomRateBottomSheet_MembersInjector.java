/*
 * Fills three fields of an already created CustomRateBottomSheet: ads manager, app events helper
 * and utils. The providers are stored at construction. injectMembers reads each one once and
 * writes the value through a static setter that assigns the sheet's field directly.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomRateBottomSheet_MembersInjector implements MembersInjector<CustomRateBottomSheet> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  public CustomRateBottomSheet_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CustomRateBottomSheet> create(
      Provider<AdsManager> adsManagerProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider) {
    return new CustomRateBottomSheet_MembersInjector(adsManagerProvider, appEventsHelperProvider, utilsProvider);
  }

  /**
   * Order is ads manager, events helper, utils. A provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(CustomRateBottomSheet instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Static so a caller can set this one field alone. It overwrites the field and does not check
   * for null.
   */
  public static void injectAdsManager(CustomRateBottomSheet instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppEventsHelper(CustomRateBottomSheet instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectUtils(CustomRateBottomSheet instance, Utils utils) {
    instance.utils = utils;
  }
}
