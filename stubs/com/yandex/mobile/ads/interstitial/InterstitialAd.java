// Stand-in for Yandex Mobile Ads InterstitialAd: never loaded by the stand-in, so never shown.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
