/*
 * Sets the three dependency fields of an existing PopUpMenu from javax.inject providers. The
 * injector is built once through create() or the constructor, which stores the providers.
 * injectMembers() is then called on each PopUpMenu: it asks every provider for a value and passes
 * that value to the matching static setter. The static setters can also be called on their own to
 * fill one field at a time without an injector instance.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopUpMenu_MembersInjector implements MembersInjector<PopUpMenu> {
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<Utils> utilsProvider;

  public PopUpMenu_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PopUpMenu> create(
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<Utils> utilsProvider) {
    return new PopUpMenu_MembersInjector(appEventsHelperProvider, remoteConfigHelperProvider, utilsProvider);
  }

  @Override
  public void injectMembers(PopUpMenu instance) {
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectAppEventsHelper(PopUpMenu instance, AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectRemoteConfigHelper(PopUpMenu instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectUtils(PopUpMenu instance, Utils utils) {
    instance.utils = utils;
  }
}
