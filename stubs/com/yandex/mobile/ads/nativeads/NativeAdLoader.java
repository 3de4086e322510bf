// Stand-in for Yandex Mobile Ads NativeAdLoader: every load ends in "no fill" at the load listener.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import com.yandex.mobile.ads.common.NoFill;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        NoFill.report(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
