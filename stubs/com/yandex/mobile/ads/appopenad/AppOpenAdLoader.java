// Stand-in for Yandex Mobile Ads AppOpenAdLoader: every load ends in "no fill" at the load listener.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.NoFill;

public class AppOpenAdLoader {
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        NoFill.report(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
