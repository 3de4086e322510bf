/*
 * Runs three argument-free SingleLiveWallpaperFragment tasks: refreshing commands and page,
 * restoring the last selected page, and notifying the view-pager adapter of the selected page. The
 * last goes through a static method on SingleLiveWallpaperFragment$setViewPager$1.
 */
package com.landetor.livewallpaper.ui.fragment;

public final class SingleLiveWallpaperFragmentRunnable implements Runnable {
    public final int classId;
    public final SingleLiveWallpaperFragment fragment;

    public SingleLiveWallpaperFragmentRunnable(SingleLiveWallpaperFragment singleLiveWallpaperFragment, int i) {
        this.classId = i;
        this.fragment = singleLiveWallpaperFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any id other than 0 or 1 takes the adapter-notify path.
        switch (this.classId) {
            case 0:
                SingleLiveWallpaperFragment.refreshCommandsAndPage$lambda$10(this.fragment);
                return;
            case 1:
                SingleLiveWallpaperFragment.restoreLastSelectedPage$lambda$1(this.fragment);
                return;
            default:
                SingleLiveWallpaperFragment$setViewPager$1.notifyAdapterPageSelected$lambda$0(this.fragment);
                return;
        }
    }
}
