// Stand-in for Yandex Mobile Ads RewardedAd: never loaded by the stand-in, so never shown.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
