/*
 * Fills three fields of an already created DialogGoPremiumNoPreCache: the rewarded video manager,
 * the remote config helper and the ads manager. One provider per dependency is stored at
 * construction. injectMembers reads each provider once and passes the value to a static setter
 * that writes the dialog's field directly. The field set matches the DialogGoPremium injector, so
 * a change to one dialog's dependencies needs checking against the other.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.ads.AdsManager;
import com.landetor.core.ads.video.RewordedVideoManager;
import com.landetor.core.firebase.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogGoPremiumNoPreCache_MembersInjector implements MembersInjector<DialogGoPremiumNoPreCache> {
  private final Provider<RewordedVideoManager> rewordedVideoManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public DialogGoPremiumNoPreCache_MembersInjector(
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
  public static MembersInjector<DialogGoPremiumNoPreCache> create(
      Provider<RewordedVideoManager> rewordedVideoManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new DialogGoPremiumNoPreCache_MembersInjector(rewordedVideoManagerProvider, remoteConfigHelperProvider, adsManagerProvider);
  }

  /**
   * Fields are filled in a fixed order: video manager, remote config, ads manager. A throwing
   * provider leaves the later fields unset. Nothing here checks for null.
   */
  @Override
  public void injectMembers(DialogGoPremiumNoPreCache instance) {
    injectRewordedVideoManager(instance, rewordedVideoManagerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  /**
   * Static so one field can be set without an injector instance. It overwrites any earlier value.
   */
  public static void injectRewordedVideoManager(DialogGoPremiumNoPreCache instance,
      RewordedVideoManager rewordedVideoManager) {
    instance.rewordedVideoManager = rewordedVideoManager;
  }

  public static void injectRemoteConfigHelper(DialogGoPremiumNoPreCache instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAdsManager(DialogGoPremiumNoPreCache instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
