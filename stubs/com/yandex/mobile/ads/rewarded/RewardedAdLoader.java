// Stand-in for Yandex Mobile Ads RewardedAdLoader: every load ends in "no fill" at the load listener.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.NoFill;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        NoFill.report(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
