/*
 * Binds the image pager's command bar: a set-as-wallpaper button and a pair of favourite buttons,
 * with progress bars kept only as view references. A long of dirty bits records which of the three
 * variables (fragment, view model, favourite flag) changed. executeBindings reads and clears those
 * bits under the lock, then updates only the affected views. Click handling is deferred: the three
 * listener objects built in the constructor each carry an id. _internalCallbackOnClick switches on
 * that id and reads the current fragment or view model at click time, so replacing a variable
 * later needs no listener re-attach.
 */
package com.landetor.livewallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.R;

public class ImagePagerCommandsLwBindingImpl extends ImagePagerCommandsLwBinding implements com.landetor.livewallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bars get fixed slots 4 and 5 in the bindings array; slots 0 to 3 are left
        // to mapBindings to fill from the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSetWallpaper, 4);
        sViewsWithIds.put(R.id.progressBarSave, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ImagePagerCommandsLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 views, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImagePagerCommandsLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the count of observed fields, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping them leaves the views' tag slot free for other uses.
        this.mboundView0.setTag(null);
        this.setAsBtn.setTag(null);
        this.updateFavoriteEmpty.setTag(null);
        this.updateFavoriteFull.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.landetor.livewallpaper.generated.callback.OnClickListener(this, 3);
        // The id given to each listener selects the matching case in _internalCallbackOnClick: 1
        // sets the wallpaper, 2 and 3 toggle the favourite state.
        mCallback1 = new com.landetor.livewallpaper.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landetor.livewallpaper.generated.callback.OnClickListener(this, 2);
        // This schedules the first pass; without it no listener or visibility would be set until a
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any earlier bits; 0x8 alone still triggers
                // both blocks in executeBindings, since 0x8 is inside the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails on the cast.
        if (BR.wallpaperFragment == variableId) {
            setWallpaperFragment((com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment) variable);
        }
        else if (BR.wallpaperViewModel == variableId) {
            setWallpaperViewModel((com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel) variable);
        }
        else if (BR.isFavoriteWallpaper == variableId) {
            setIsFavoriteWallpaper((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperFragment(@Nullable com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment WallpaperFragment) {
        this.mWallpaperFragment = WallpaperFragment;
        synchronized(this) {
            // Bit 0x1 is tested by no branch in executeBindings: the fragment is only read when
            // the set-as-wallpaper button is clicked, so this only notifies and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallpaperFragment);
        super.requestRebind();
    }
    @Override
    public void setWallpaperViewModel(@Nullable com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized(this) {
            // Bit 0x2 likewise drives no view update; the view model is read inside the favourite
            // click cases.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallpaperViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsFavoriteWallpaper(@Nullable java.lang.Boolean IsFavoriteWallpaper) {
        this.mIsFavoriteWallpaper = IsFavoriteWallpaper;
        synchronized(this) {
            // Bit 0x4 is the one that changes views: with mask 0xc it makes the next
            // executeBindings recompute both favourite visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFavoriteWallpaper);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields here, so change events from observables are never consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavoriteWallpaper = mIsFavoriteWallpaper;
        int isFavoriteWallpaperViewVISIBLEViewGONE = 0;
        int isFavoriteWallpaperViewGONEViewVISIBLE = 0;

        // 0xc is the favourite-flag bit plus the full-invalidation bit, so the visibilities are
        // computed on the first pass even if the flag was never set.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWallpaper)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper = androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWallpaper);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWallpaper) ? View.VISIBLE : View.GONE
                isFavoriteWallpaperViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWallpaper) ? View.GONE : View.VISIBLE
                isFavoriteWallpaperViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWallpaper) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation; they never need rebinding
            // because they look up their targets when clicked.
            this.setAsBtn.setOnClickListener(mCallback1);
            this.updateFavoriteEmpty.setOnClickListener(mCallback2);
            this.updateFavoriteFull.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two buttons always show opposite states: a null or false flag, which safeUnbox
            // turns into false, shows the empty button and hides the full one; true does the
            // reverse.
            this.updateFavoriteEmpty.setVisibility(isFavoriteWallpaperViewGONEViewVISIBLE);
            this.updateFavoriteFull.setVisibility(isFavoriteWallpaperViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id matching no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables
                // wallpaperFragment
                com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment wallpaperFragment = mWallpaperFragment;
                // wallpaperFragment != null
                boolean wallpaperFragmentJavaLangObjectNull = false;



                // A click that arrives before the fragment is set does nothing, rather than
                // throwing.
                wallpaperFragmentJavaLangObjectNull = (wallpaperFragment) != (null);
                if (wallpaperFragmentJavaLangObjectNull) {
                    wallpaperFragment.setAsWallpaper();
                }
                break;
            }
            case 2: {
                // localize variables
                // wallpaperViewModel
                com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel wallpaperViewModel = mWallpaperViewModel;
                // wallpaperViewModel != null
                boolean wallpaperViewModelJavaLangObjectNull = false;



                wallpaperViewModelJavaLangObjectNull = (wallpaperViewModel) != (null);
                if (wallpaperViewModelJavaLangObjectNull) {
                    // Cases 2 and 3 both call the same toggle, so whichever favourite button is
                    // visible flips the state; the new flag must come back through
                    // setIsFavoriteWallpaper to swap the buttons.
                    wallpaperViewModel.changeFavoritesState();
                }
                break;
            }
            case 3: {
                // localize variables
                // wallpaperViewModel
                com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel wallpaperViewModel = mWallpaperViewModel;
                // wallpaperViewModel != null
                boolean wallpaperViewModelJavaLangObjectNull = false;



                wallpaperViewModelJavaLangObjectNull = (wallpaperViewModel) != (null);
                if (wallpaperViewModelJavaLangObjectNull) {
                    wallpaperViewModel.changeFavoritesState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperFragment
        flag 1 (0x2L): wallpaperViewModel
        flag 2 (0x4L): isFavoriteWallpaper
        flag 3 (0x8L): null
    flag mapping end*/
}
