/*
 * Fills three fields of an already created DialogGoPremium: the rewarded video manager, the remote
 * config helper and the ads manager. The constructor stores one provider for each. injectMembers
 * reads them once per call and passes each value to a static setter that assigns the dialog's
 * field directly. The dialog fields therefore cannot be private.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.video.RewordedVideoManager;
import com.landetor.core.firebase.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogGoPremium_MembersInjector implements MembersInjector<DialogGoPremium> {
  private final Provider<RewordedVideoManager> rewordedVideoManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public DialogGoPremium_MembersInjector(
      Provider<RewordedVideoManager> rewordedVideoManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.rewordedVideoManagerProvider = rewordedVideoManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<DialogGoPremium> create(
      Provider<RewordedVideoManager> rewordedVideoManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new DialogGoPremium_MembersInjector(rewordedVideoManagerProvider, remoteConfigHelperProvider, adsManagerProvider);
  }

  /**
   * Order is video manager, remote config, ads manager. If a provider throws, the fields before it
   * are already written. Repeated calls refetch every value.
   */
  @Override
  public void injectMembers(DialogGoPremium instance) {
    injectRewordedVideoManager(instance, rewordedVideoManagerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  /**
   * Static so this field can be set alone. It overwrites the old value and does not check for
   * null.
   */
  public static void injectRewordedVideoManager(DialogGoPremium instance,
      RewordedVideoManager rewordedVideoManager) {
    instance.rewordedVideoManager = rewordedVideoManager;
  }

  public static void injectRemoteConfigHelper(DialogGoPremium instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAdsManager(DialogGoPremium instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
