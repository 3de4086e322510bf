/*
 * Dispatches one Function1 to four SingleLiveWallpaperFragment handlers by the id set at
 * construction. Three of them take a CategoryLWItem and differ only in which handler runs: loaded
 * category, search category or set-as category. Id 1 instead takes the rewarded video state as a
 * BottomTab.
 */
package com.landetor.livewallpaper.ui.fragment;

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem;

import core.ads.BottomTab;

import kotlin.jvm.functions.Function1;

public final class SingleLiveWallpaperFragmentFunction implements Function1 {
    public final int classId;
    public final SingleLiveWallpaperFragment fragment;

    public SingleLiveWallpaperFragmentFunction(SingleLiveWallpaperFragment singleLiveWallpaperFragment, int i) {
        this.classId = i;
        this.fragment = singleLiveWallpaperFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 are matched exactly; 3 and every other value reach the set-as category
        // handler, so an out-of-range id does not fail but runs that handler.
        switch (this.classId) {
            case 0:
                return SingleLiveWallpaperFragment.handleCategoryLoaded$lambda$40(this.fragment, (CategoryLWItem) obj);
            case 1:
                return SingleLiveWallpaperFragment.handleRewordedVideoState$lambda$54(this.fragment, (BottomTab) obj);
            case 2:
                return SingleLiveWallpaperFragment.handleSearchCategoryLoaded$lambda$41(this.fragment, (CategoryLWItem) obj);
            default:
                return SingleLiveWallpaperFragment.handleSetAsCategoryLoaded$lambda$42(this.fragment, (CategoryLWItem) obj);
        }
    }
}
