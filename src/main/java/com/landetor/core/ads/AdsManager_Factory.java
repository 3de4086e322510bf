/*
 * Builds AdsManager objects from twelve providers covering the context, the ad format managers,
 * remote config, billing, preferences and event helpers. The constructor or create stores the
 * providers; get() then resolves all twelve in parameter order and hands them to newInstance,
 * which calls the AdsManager constructor. The factory keeps no built instance, so each get() call
 * constructs a new AdsManager, and any reuse is not provided here. newInstance can also be used
 * directly when the dependencies are already at hand.
 */
package com.landetor.core.ads;

import android.content.Context;

import com.landetor.core.ads.appopen.AppOpenAdManager;
import com.landetor.core.ads.banners.BannerAdManager;
import com.landetor.core.ads.interstitial.InterstitialHelper;
import com.landetor.core.ads.nativeads.NativeAdManager;
import com.landetor.core.ads.video.RewordedVideoManager;
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  /**
   * Only providers are stored, so creating the factory builds no dependency until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  private final Provider<NativeAdManager> nativeAdManagerProvider;

  private final Provider<RewordedVideoManager> rewordedVideoManagerProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<RewordedInterstitialHelper> rewordedInterstitialHelperProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  /**
   * Each field has a distinct provider type, so a swapped pair of arguments or assignments would
   * fail to compile rather than silently mix up dependencies.
   */
  public AdsManager_Factory(Provider<Context> contextProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<RewordedVideoManager> rewordedVideoManagerProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Utils> utilsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RewordedInterstitialHelper> rewordedInterstitialHelperProvider,
      Provider<BannerAdManager> bannerAdManagerProvider) {
    this.contextProvider = contextProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.rewordedVideoManagerProvider = rewordedVideoManagerProvider;
    this.inAppHelperProvider = inAppHelperProvider;
    this.utilsProvider = utilsProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.rewordedInterstitialHelperProvider = rewordedInterstitialHelperProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
  }

  /**
   * Every call resolves each of the twelve providers once, left to right, before anything is
   * constructed. If one throws, no AdsManager is made, though providers earlier in the list may
   * already have created their objects.
   */
  @Override
  public AdsManager get() {
    return newInstance(contextProvider.get(), interstitialHelperProvider.get(), remoteConfigHelperProvider.get(), appOpenAdManagerProvider.get(), nativeAdManagerProvider.get(), rewordedVideoManagerProvider.get(), inAppHelperProvider.get(), utilsProvider.get(), sharedPrefsManagerProvider.get(), appEventsHelperProvider.get(), rewordedInterstitialHelperProvider.get(), bannerAdManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory each time and calls no
   * provider.
   */
  public static AdsManager_Factory create(Provider<Context> contextProvider,
      Provider<InterstitialHelper> interstitialHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<RewordedVideoManager> rewordedVideoManagerProvider,
      Provider<InAppHelper> inAppHelperProvider, Provider<Utils> utilsProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<RewordedInterstitialHelper> rewordedInterstitialHelperProvider,
      Provider<BannerAdManager> bannerAdManagerProvider) {
    return new AdsManager_Factory(contextProvider, interstitialHelperProvider, remoteConfigHelperProvider, appOpenAdManagerProvider, nativeAdManagerProvider, rewordedVideoManagerProvider, inAppHelperProvider, utilsProvider, sharedPrefsManagerProvider, appEventsHelperProvider, rewordedInterstitialHelperProvider, bannerAdManagerProvider);
  }

  /**
   * Bypasses providers entirely: callers pass already-built objects, and this method passes any
   * nulls on to the AdsManager constructor unchecked.
   */
  public static AdsManager newInstance(Context context, InterstitialHelper interstitialHelper,
      RemoteConfigHelper remoteConfigHelper, AppOpenAdManager appOpenAdManager,
      NativeAdManager nativeAdManager, RewordedVideoManager rewordedVideoManager,
      InAppHelper inAppHelper, Utils utils, SharedPrefsManager sharedPrefsManager,
      AppEventsHelper appEventsHelper, RewordedInterstitialHelper rewordedInterstitialHelper,
      BannerAdManager bannerAdManager) {
    // The argument order must follow the AdsManager constructor's parameter list; within this
    // file, this is the only call that depends on that signature.
    return new AdsManager(context, interstitialHelper, remoteConfigHelper, appOpenAdManager, nativeAdManager, rewordedVideoManager, inAppHelper, utils, sharedPrefsManager, appEventsHelper, rewordedInterstitialHelper, bannerAdManager);
  }
}
