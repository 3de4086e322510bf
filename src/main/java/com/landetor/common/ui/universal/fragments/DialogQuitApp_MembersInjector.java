/*
 * Fills two fields of an already created DialogQuitApp: the ads manager and the remote config
 * helper. The constructor stores one provider for each. injectMembers reads them in that order and
 * passes each value to a static setter that assigns the dialog's field directly.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.firebase.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogQuitApp_MembersInjector implements MembersInjector<DialogQuitApp> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public DialogQuitApp_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<DialogQuitApp> create(Provider<AdsManager> adsManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new DialogQuitApp_MembersInjector(adsManagerProvider, remoteConfigHelperProvider);
  }

  /**
   * If the ads manager provider throws, the remote config field stays unset. Each call refetches
   * both values and overwrites the fields.
   */
  @Override
  public void injectMembers(DialogQuitApp instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  public static void injectAdsManager(DialogQuitApp instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectRemoteConfigHelper(DialogQuitApp instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
