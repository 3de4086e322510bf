/*
 * Routes one Function1 to two LiveWallpapersFragment handlers: id 0 receives banner ad state
 * changes, and any other id receives the rewarded-interstitial state as a BottomTab. The handler's
 * return value is passed back as is.
 */
package com.landetor.livewallpaper.ui.fragment;

import app.ads.banner.BannerStateChanges;

import core.ads.BottomTab;

import kotlin.jvm.functions.Function1;

public final class LiveWallpapersFragmentFunction implements Function1 {
    public final int classId;
    public final LiveWallpapersFragment fragment;

    public LiveWallpapersFragmentFunction(LiveWallpapersFragment liveWallpapersFragment, int i) {
        this.classId = i;
        this.fragment = liveWallpapersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every non-zero id, negative included, takes the rewarded-interstitial path.
        switch (this.classId) {
            case 0:
                return LiveWallpapersFragment.onBannerAdStateChanged$lambda$15(this.fragment, (BannerStateChanges) obj);
            default:
                return LiveWallpapersFragment.onRewardedInterstitialStateChanged$lambda$14(this.fragment, (BottomTab) obj);
        }
    }
}
