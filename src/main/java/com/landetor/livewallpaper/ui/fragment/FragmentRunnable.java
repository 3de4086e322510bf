/*
 * Runs one of two argument-free fragment tasks: id 0 selects the home menu item on a
 * HomeFragmentLW, and any other id runs the posted task of a SearchFragmentLW.
 */
package com.landetor.livewallpaper.ui.fragment;

import com.landetor.common.ui.base.BaseFragment;

public final class FragmentRunnable implements Runnable {
    public final int classId;
    /**
     * Must be the fragment type the id expects, or run throws ClassCastException.
     */
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                HomeFragmentLW.selectHomeMenuItem$lambda$12((HomeFragmentLW) this.fragment);
                return;
            default:
                SearchFragmentLW.runPostedTask((SearchFragmentLW) this.fragment);
                return;
        }
    }
}
