/*
 * Puts two unrelated callbacks behind one Function1: id 0 hands a banner state change to
 * FavoritesFragmentLW, and any other id hands a LiveWallpaperItem, together with the stored
 * String, to a SingleLiveWallpaperViewModel helper.
 */
package com.landetor.livewallpaper.ui.fragment;

import app.ads.banner.BannerStateChanges;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem;
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel;

import kotlin.jvm.functions.Function1;

public final class FavoritesFragmentLwFunction implements Function1 {
    public final int classId;
    /**
     * Typed Object because its meaning depends on the id: the fragment for 0 and a String
     * otherwise; a mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public FavoritesFragmentLwFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FavoritesFragmentLW.handleAdEvent$lambda$16((FavoritesFragmentLW) this.target, (BannerStateChanges) obj);
            default:
                return SingleLiveWallpaperViewModel.setAsFlow$lambda$0((String) this.target, (LiveWallpaperItem) obj);
        }
    }
}
