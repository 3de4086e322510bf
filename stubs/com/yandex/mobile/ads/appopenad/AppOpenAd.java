// Stand-in for Yandex Mobile Ads AppOpenAd: never loaded by the stand-in, so never shown.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

public interface AppOpenAd {
    void setAdEventListener(AppOpenAdEventListener listener);

    void show(Activity activity);
}
