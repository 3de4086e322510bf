/*
 * Writes seven dependencies into the fields of an existing DynamicModulesNavigator. injectMembers
 * takes one object from each held provider and passes it to the matching static setter.
 * DynamicModulesNavigator_Factory calls the same setters after construction, so both paths assign
 * the fields in the same order. Context and Utils are not handled here because the navigator takes
 * them in its constructor. Every setter writes a field directly, so the navigator's fields must be
 * visible within com.landetor.classes.utils.
 */
package com.landetor.classes.utils;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicModulesNavigator_MembersInjector implements MembersInjector<DynamicModulesNavigator> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  /**
   * Providers are only stored; no dependency is created or fetched until injectMembers runs.
   */
  public DynamicModulesNavigator_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  /**
   * Returned as the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<DynamicModulesNavigator> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new DynamicModulesNavigator_MembersInjector(adsManagerProvider, remoteConfigHelperProvider, appEventsHelperProvider, musicServiceConnectionProvider, inAppHelperProvider, mainActCustomViewsControllerProvider, specialOfferControllerProvider);
  }

  @Override
  public void injectMembers(DynamicModulesNavigator instance) {
    // Each provider's get() is called once per injectMembers call, ads manager first and special
    // offer controller last. If one throws, the fields set before it keep their new values and the
    // rest keep their old ones.
    injectAdsManager(instance, adsManagerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    injectInAppHelper(instance, inAppHelperProvider.get());
    injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  /**
   * Each setter below is a single reference assignment with no null check; a later call replaces
   * the earlier value.
   */
  public static void injectAdsManager(DynamicModulesNavigator instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectRemoteConfigHelper(DynamicModulesNavigator instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAppEventsHelper(DynamicModulesNavigator instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectMusicServiceConnection(DynamicModulesNavigator instance,
      MusicServiceConnection musicServiceConnection) {
    // Stores the connection object the caller passes in; this setter only assigns the field and
    // calls nothing on it.
    instance.musicServiceConnection = musicServiceConnection;
  }

  public static void injectInAppHelper(DynamicModulesNavigator instance,
      InAppHelper inAppHelper) {
    instance.inAppHelper = inAppHelper;
  }

  public static void injectMainActCustomViewsController(DynamicModulesNavigator instance,
      MainActCustomViewsController mainActCustomViewsController) {
    // MainActCustomViewsController lives in this same package, so unlike the other injected types
    // it needs no import.
    instance.mainActCustomViewsController = mainActCustomViewsController;
  }

  public static void injectSpecialOfferController(DynamicModulesNavigator instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
