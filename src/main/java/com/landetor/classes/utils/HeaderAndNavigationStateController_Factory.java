/*
 * Builds a HeaderAndNavigationStateController for Dagger. The Context, in-app helper and event
 * helper go to the constructor through newInstance. The special offer controller and remote config
 * helper are set as fields afterwards by the static setters of
 * HeaderAndNavigationStateController_MembersInjector. Each get() returns a new controller and asks
 * each of the five providers once.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderAndNavigationStateController_Factory implements Factory<HeaderAndNavigationStateController> {
  private final Provider<Context> contextProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * Stores providers only; the five dependencies are requested later, on each get().
   */
  public HeaderAndNavigationStateController_Factory(Provider<Context> contextProvider,
      Provider<InAppHelper> inAppHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  @Override
  public HeaderAndNavigationStateController get() {
    // Arguments are read left to right, context, then in-app helper, then event helper, all before
    // the constructor runs. specialOfferController and remoteConfigHelper are still null inside
    // that constructor.
    HeaderAndNavigationStateController instance = newInstance(contextProvider.get(), inAppHelperProvider.get(), appEventsHelperProvider.get());
    HeaderAndNavigationStateController_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    HeaderAndNavigationStateController_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    return instance;
  }

  public static HeaderAndNavigationStateController_Factory create(
      Provider<Context> contextProvider, Provider<InAppHelper> inAppHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new HeaderAndNavigationStateController_Factory(contextProvider, inAppHelperProvider, appEventsHelperProvider, specialOfferControllerProvider, remoteConfigHelperProvider);
  }

  /**
   * Constructs the controller with its three constructor arguments only; a caller using it
   * directly must set the two remaining fields itself.
   */
  public static HeaderAndNavigationStateController newInstance(Context context,
      InAppHelper inAppHelper, AppEventsHelper appEventsHelper) {
    return new HeaderAndNavigationStateController(context, inAppHelper, appEventsHelper);
  }
}
