/*
 * Builds a DynamicModulesNavigator for Dagger from nine providers. The Context and Utils go to the
 * constructor through newInstance. The other seven objects, from the ads manager to the special
 * offer controller, are written into fields afterwards by the static setters of
 * DynamicModulesNavigator_MembersInjector. The provider order only decides when each object is
 * requested; the navigator has all seven fields set before get() returns. Each get() makes a fresh
 * navigator and calls every provider once.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModulesNavigator_Factory implements Factory<DynamicModulesNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public DynamicModulesNavigator_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.mainActCustomViewsControllerProvider = mainActCustomViewsControllerProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  @Override
  public DynamicModulesNavigator get() {
    // Only context and utils are available inside the DynamicModulesNavigator constructor. The
    // seven injected fields are still null until the lines below run, so constructor code must not
    // rely on them.
    DynamicModulesNavigator instance = newInstance(contextProvider.get(), utilsProvider.get());
    // Injection follows the order of these setter calls, ads manager first and special offer
    // controller last. If a provider throws, the half-filled navigator is never returned.
    DynamicModulesNavigator_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    DynamicModulesNavigator_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    DynamicModulesNavigator_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    DynamicModulesNavigator_MembersInjector.injectMusicServiceConnection(instance, musicServiceConnectionProvider.get());
    DynamicModulesNavigator_MembersInjector.injectInAppHelper(instance, inAppHelperProvider.get());
    DynamicModulesNavigator_MembersInjector.injectMainActCustomViewsController(instance, mainActCustomViewsControllerProvider.get());
    DynamicModulesNavigator_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers in a new factory; it does no work beyond
   * calling the constructor.
   */
  public static DynamicModulesNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<MainActCustomViewsController> mainActCustomViewsControllerProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new DynamicModulesNavigator_Factory(contextProvider, utilsProvider, adsManagerProvider, remoteConfigHelperProvider, appEventsHelperProvider, musicServiceConnectionProvider, inAppHelperProvider, mainActCustomViewsControllerProvider, specialOfferControllerProvider);
  }

  /**
   * Builds the navigator with only its two constructor arguments. A caller using this directly
   * must set the other seven fields itself, for example through the injector's static setters.
   */
  public static DynamicModulesNavigator newInstance(Context context, Utils utils) {
    return new DynamicModulesNavigator(context, utils);
  }
}
