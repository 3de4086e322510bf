/*
 * Sets the two field-injected dependencies of a HeaderAndNavigationStateController. injectMembers
 * fetches one object from each stored provider and hands it to the matching static setter. The
 * controller's other three dependencies arrive through its constructor and are not touched here.
 */
package com.landetor.classes.utils;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderAndNavigationStateController_MembersInjector implements MembersInjector<HeaderAndNavigationStateController> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * Stores both providers without calling them.
   */
  public HeaderAndNavigationStateController_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<HeaderAndNavigationStateController> create(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new HeaderAndNavigationStateController_MembersInjector(specialOfferControllerProvider, remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(HeaderAndNavigationStateController instance) {
    // The special offer controller is set before the remote config helper; if the first provider
    // throws, remoteConfigHelper is left unchanged.
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Direct field writes, so these fields must stay visible within com.landetor.classes.utils. The
   * factory's get() calls these same static setters.
   */
  public static void injectSpecialOfferController(HeaderAndNavigationStateController instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectRemoteConfigHelper(HeaderAndNavigationStateController instance,
      RemoteConfigHelper remoteConfigHelper) {
    // Plain assignment with no null check; a second call replaces the earlier value.
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
