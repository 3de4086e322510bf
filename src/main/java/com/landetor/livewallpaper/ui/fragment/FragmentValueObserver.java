/*
 * LiveData observer that forwards each new value to a fragment handler chosen by the construction
 * id: 0 and 1 go to HomeFragmentLW for internet-state and navigation-controller changes, and any
 * other id goes to the online-state handler of SingleLiveWallpaperFragment.
 */
package com.landetor.livewallpaper.ui.fragment;

import androidx.lifecycle.Observer;

import com.landetor.common.ui.base.BaseFragment;

import w3.y_2;

public final class FragmentValueObserver implements Observer {
    public final int classId;
    public final BaseFragment fragment;

    public FragmentValueObserver(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both the stored fragment and the value are cast per case, so observing a LiveData of
        // another value type throws ClassCastException on the first change.
        switch (this.classId) {
            case 0:
                HomeFragmentLW.onInternetStateChanged$lambda$7((HomeFragmentLW) this.fragment, (Boolean) obj);
                return;
            case 1:
                HomeFragmentLW.onNavigationControllerChanged$lambda$5((HomeFragmentLW) this.fragment, (y_2) obj);
                return;
            default:
                SingleLiveWallpaperFragment.handleOnlineStateChanged$lambda$22((SingleLiveWallpaperFragment) this.fragment, (Boolean) obj);
                return;
        }
    }
}
