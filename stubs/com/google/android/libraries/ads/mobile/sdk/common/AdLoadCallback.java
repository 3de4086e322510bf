// Stand-in for the next-generation Google Mobile Ads SDK AdLoadCallback.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<AdT> {
    default void onAdLoaded(AdT ad) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
