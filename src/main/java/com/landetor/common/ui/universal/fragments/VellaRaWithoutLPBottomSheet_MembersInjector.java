/*
 * Fills five dependency fields of a VellaRaWithoutLPBottomSheet instance. The injector keeps one
 * Provider per dependency, supplied through the constructor or the static create factory.
 * injectMembers calls get on each provider and passes the result to the matching static inject
 * method, which writes the field directly. Each static method can also be called on its own to set
 * just that field.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.permissions.PermissionsManager;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VellaRaWithoutLPBottomSheet_MembersInjector implements MembersInjector<VellaRaWithoutLPBottomSheet> {
  /**
   * Providers are kept instead of their values, so every injectMembers call asks get again;
   * whether that returns a new or a shared object depends on how the provider was bound.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public VellaRaWithoutLPBottomSheet_MembersInjector(
      Provider<AdsManager> adsManagerProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<VellaRaWithoutLPBottomSheet> create(
      Provider<AdsManager> adsManagerProvider, Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new VellaRaWithoutLPBottomSheet_MembersInjector(adsManagerProvider, appEventsHelperProvider, utilsProvider, remoteConfigHelperProvider, permissionsManagerProvider);
  }

  @Override
  public void injectMembers(VellaRaWithoutLPBottomSheet instance) {
    // Fields are set in the order ads, events, utils, remote config, permissions; if a get call
    // throws, the fields set before it stay assigned and the rest are left untouched.
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  public static void injectAdsManager(VellaRaWithoutLPBottomSheet instance,
      AdsManager adsManager) {
    // Writes the field directly, so the field must be visible from this package; there is no null
    // check, and a null argument is stored as given.
    instance.adsManager = adsManager;
  }

  public static void injectAppEventsHelper(VellaRaWithoutLPBottomSheet instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectUtils(VellaRaWithoutLPBottomSheet instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRemoteConfigHelper(VellaRaWithoutLPBottomSheet instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectPermissionsManager(VellaRaWithoutLPBottomSheet instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
