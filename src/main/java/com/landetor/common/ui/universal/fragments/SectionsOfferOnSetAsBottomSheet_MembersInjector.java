/*
 * Fills the injectable fields of an already-built SectionsOfferOnSetAsBottomSheet from seven
 * providers. The constructor or create only stores the providers; injectMembers then pulls one
 * value from each and hands it to the matching static setter, which writes straight into the
 * sheet's field. The static setters can also be called on their own to set a single field without
 * touching the others.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor;
import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.RateHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsOfferOnSetAsBottomSheet_MembersInjector implements MembersInjector<SectionsOfferOnSetAsBottomSheet> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks them afresh;
   * whether that yields a shared or a new object depends on how each provider is bound.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<LandingPageDataProcessor> landingPageDataProcessorProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RateHelper> rateHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  /**
   * Stores the seven providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public SectionsOfferOnSetAsBottomSheet_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<LandingPageDataProcessor> landingPageDataProcessorProvider,
      Provider<Utils> utilsProvider, Provider<RateHelper> rateHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.landingPageDataProcessorProvider = landingPageDataProcessorProvider;
    this.utilsProvider = utilsProvider;
    this.rateHelperProvider = rateHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing; it is the static counterpart of the
   * constructor.
   */
  public static MembersInjector<SectionsOfferOnSetAsBottomSheet> create(
      Provider<AdsManager> adsManagerProvider, Provider<InAppHelper> inAppHelperProvider,
      Provider<LandingPageDataProcessor> landingPageDataProcessorProvider,
      Provider<Utils> utilsProvider, Provider<RateHelper> rateHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new SectionsOfferOnSetAsBottomSheet_MembersInjector(adsManagerProvider, inAppHelperProvider, landingPageDataProcessorProvider, utilsProvider, rateHelperProvider, appEventsHelperProvider, specialOfferControllerProvider);
  }

  /**
   * Resolves each provider exactly once per call, in the order shown, and assigns the result
   * unchanged, nulls included. If a provider throws, the sequence stops and the later fields keep
   * their previous values. Calling this again replaces every field with freshly obtained values.
   */
  @Override
  public void injectMembers(SectionsOfferOnSetAsBottomSheet instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectInAppHelper(instance, inAppHelperProvider.get());
    injectLandingPageDataProcessor(instance, landingPageDataProcessorProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRateHelper(instance, rateHelperProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    // This field is set last, so sheet code that reads any of these fields must run only after
    // injectMembers returns.
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  /**
   * Assigns the field directly, so the matching field in SectionsOfferOnSetAsBottomSheet must stay
   * non-private and visible to this package; the same holds for each setter below.
   */
  public static void injectAdsManager(SectionsOfferOnSetAsBottomSheet instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectInAppHelper(SectionsOfferOnSetAsBottomSheet instance,
      InAppHelper inAppHelper) {
    instance.inAppHelper = inAppHelper;
  }

  public static void injectLandingPageDataProcessor(SectionsOfferOnSetAsBottomSheet instance,
      LandingPageDataProcessor landingPageDataProcessor) {
    instance.landingPageDataProcessor = landingPageDataProcessor;
  }

  public static void injectUtils(SectionsOfferOnSetAsBottomSheet instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRateHelper(SectionsOfferOnSetAsBottomSheet instance,
      RateHelper rateHelper) {
    instance.rateHelper = rateHelper;
  }

  public static void injectAppEventsHelper(SectionsOfferOnSetAsBottomSheet instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectSpecialOfferController(SectionsOfferOnSetAsBottomSheet instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
