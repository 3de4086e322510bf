// Stand-in for the next-generation Google Mobile Ads SDK RewardedAd: every load ends in "no fill".
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public abstract class RewardedAd {
    /**
     * Posts a no-fill failure to the main thread without any network request, so the request's ad
     * unit is never read.
     */
    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        LoadAdError noFill = new LoadAdError(LoadAdError.NO_FILL, "No fill");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noFill));
    }

    private RewardedAdEventCallback adEventCallback;

    public RewardedAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(RewardItem rewardItem);
    }

    public interface RewardItem {
        int getAmount();

        String getType();
    }
}
