/*
 * Feeds a Boolean into one of two LoadingLiveWallpaperFragment handlers chosen by the id: 0 sets
 * the user-online value and any other id reports a network state change.
 */
package com.landetor.livewallpaper.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class LoadingLiveWallpaperFragmentFunction implements Function1 {
    public final int classId;
    public final LoadingLiveWallpaperFragment fragment;

    public LoadingLiveWallpaperFragmentFunction(LoadingLiveWallpaperFragment loadingLiveWallpaperFragment, int i) {
        this.classId = i;
        this.fragment = loadingLiveWallpaperFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // A null argument passes the Boolean cast and reaches the handler as null; a
                // non-Boolean value throws ClassCastException.
                return LoadingLiveWallpaperFragment.setUserIsOnline$lambda$3(this.fragment, (Boolean) obj);
            default:
                return LoadingLiveWallpaperFragment.onNetworkStateChanged$lambda$1(this.fragment, (Boolean) obj);
        }
    }
}
