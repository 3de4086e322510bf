/*
 * One click listener class for three fragments: the id given at construction picks which
 * fragment's static click handler receives the stored fragment and the clicked View.
 */
package com.landetor.livewallpaper.ui.fragment;

import android.view.View;

import com.landetor.common.ui.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Declared as BaseFragment but cast per id in onClick, so it must be a FavoritesFragmentLW for
     * 0, a HomeFragmentLW for 1 and a LiveWallpapersFragment for any other id, or a click throws
     * ClassCastException.
     */
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FavoritesFragmentLW.onBrowseButtonClick$lambda$20((FavoritesFragmentLW) this.fragment, view);
                return;
            case 1:
                HomeFragmentLW.onBackArrowClicked$lambda$4((HomeFragmentLW) this.fragment, view);
                return;
            default:
                LiveWallpapersFragment.onUnlockButtonClick$lambda$24((LiveWallpapersFragment) this.fragment, view);
                return;
        }
    }
}
