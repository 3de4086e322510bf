/*
 * Keeps the single wallpaper screen's views in step with seven bound values and the included
 * command bar, and turns two clicks into a navigation event. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks overlap them; bit 0x100
 * from invalidateAll forces every view. The included ImagePagerCommandsBinding receives the
 * fragment, view model, favorite flag, visibility, lifecycle owner and invalidation from this
 * binding, and it is executed at the end of each pass. The two stored click listeners are built
 * around this binding, whose _internalCallbackOnClick posts an in-app offer event when a view
 * model is set.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.R;

public class SingleWallpaperFragmentBindingImpl extends SingleWallpaperFragmentBinding implements app.databinding.listener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the slot count passed to mapBindings in the constructor. The
        // first setIncludes argument, 0, places the include inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // included image pager commands layout at binding index 6
        sIncludes.setIncludes(0, 
            new String[] {"image_pager_commands"},
            new int[] {6},
            new int[] {R.layout.image_pager_commands});
        // view ids mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions are found by id, and each index here must equal the slot
        // the private constructor reads. For example, background_mask at 8 becomes backgroundMask
        // through bindings[8].
        sViewsWithIds.put(R.id.background_wrap, 7);
        sViewsWithIds.put(R.id.background_mask, 8);
        sViewsWithIds.put(R.id.background_mask_top, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.dont_like_ads_label, 11);
        sViewsWithIds.put(R.id.wallpaperviewpager, 12);
        sViewsWithIds.put(R.id.snack_bar_parent, 13);
    }
    /**
     * Listener for the ads button, built with source id 2. It is created once in the constructor
     * and set on the button only in a pass that carries the invalidateAll bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView1;
    /**
     * Listener for the offer panel, built with source id 1; it follows the same once-only setup as
     * mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13, from layout
     * tags, sViewsWithIds and the include table before the private constructor reads it.
     */
    public SingleWallpaperFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 5 hold views with bound expressions, with slot 0 as the root. Slot 6 holds the
     * included binding, and slots 7 to 13 come from sViewsWithIds. The 1 passed as the local field
     * count reserves field 0, which onFieldChange maps to the include.
     */
    private SingleWallpaperFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.landetor.wallpapers.databinding.ImagePagerCommandsBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the tags through which slots 0 to 5 were located; the root instead gets this
        // binding as its tag through setRootTag, which is how a later bind on the same view finds
        // it.
        this.currentSliderBckgImage.setTag(null);
        this.dontLikeAdsBtn.setTag(null);
        // Registers the include as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.imagePagerCommands);
        this.inappOfferRemoveAds.setTag(null);
        this.nextSliderBckgImage.setTag(null);
        this.previousSliderBckgImage.setTag(null);
        this.singleWallpaperWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new app.databinding.listener.ClickListener(this, 2);
        mboundView2 = new app.databinding.listener.ClickListener(this, 1);
        // Must come after both listeners are assigned, because the first pass, driven by the 0x100
        // bit, sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        imagePagerCommands.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imagePagerCommands.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8454146 == variableId) {
            setIsFavWallpaper((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setFragment((com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment) variable);
        }
        else if (8454144 == variableId) {
            setCurrentImageUrl((java.lang.String) variable);
        }
        else if (8454150 == variableId) {
            setPreviousImageUrl((java.lang.String) variable);
        }
        else if (8454149 == variableId) {
            setNextImageUrl((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setViewModel((favorites.viewmodel.WallpaperDetailViewModel) variable);
        }
        else if (8454151 == variableId) {
            setShowCommands((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: it stores the field first, then sets its bit under the
     * lock, so a pass that sees the bit also sees the new value. It then notifies the same id
     * setVariable uses and requests a rebind. Here bit 0x2 feeds the include's favorite flag.
     */
    @Override
    public void setIsFavWallpaper(@Nullable java.lang.Boolean IsFavWallpaper) {
        this.mIsFavWallpaper = IsFavWallpaper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8454146);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only forwards the fragment to the include; no view of this layout reads it.
     */
    @Override
    public void setFragment(@Nullable com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reloads the current background image.
     */
    @Override
    public void setCurrentImageUrl(@Nullable java.lang.String CurrentImageUrl) {
        this.mCurrentImageUrl = CurrentImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8454144);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reloads the previous background image.
     */
    @Override
    public void setPreviousImageUrl(@Nullable java.lang.String PreviousImageUrl) {
        this.mPreviousImageUrl = PreviousImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8454150);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reloads the next background image.
     */
    @Override
    public void setNextImageUrl(@Nullable java.lang.String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8454149);
        super.requestRebind();
    }
    /**
     * Bit 0x40 forwards the view model to the include. The click handler reads mViewModel
     * directly, so it sees a new value without waiting for a pass.
     */
    @Override
    public void setViewModel(@Nullable favorites.viewmodel.WallpaperDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80 recomputes the visibility of the command bar.
     */
    @Override
    public void setShowCommands(@Nullable java.lang.Boolean ShowCommands) {
        this.mShowCommands = ShowCommands;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8454151);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the include, so anything it observes follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imagePagerCommands.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled; any other id returns false, meaning no rebind
     * is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImagePagerCommands((com.landetor.wallpapers.databinding.ImagePagerCommandsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets bit 0x1 only for fieldId 0; a change reported for a single property of
     * the include returns false and marks nothing.
     */
    private boolean onChangeImagePagerCommands(com.landetor.wallpapers.databinding.ImagePagerCommandsBinding ImagePagerCommands, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter running during the pass sets
     * bits for the next pass instead of losing them. Fields are then read once into locals, and
     * each block runs when its own bit or 0x100 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavWallpaper = mIsFavWallpaper;
        com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment fragment = mFragment;
        java.lang.String currentImageUrl = mCurrentImageUrl;
        java.lang.String previousImageUrl = mPreviousImageUrl;
        java.lang.String nextImageUrl = mNextImageUrl;
        favorites.viewmodel.WallpaperDetailViewModel viewModel = mViewModel;
        java.lang.Boolean showCommands = mShowCommands;
        int showCommandsViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCommands = false;

        // Example: setShowCommands(null) sets 0x80, and 0x80 & 0x180 is nonzero. safeUnbox(null)
        // gives false, so the include's root becomes GONE; only Boolean.TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowCommands = androidx.databinding.ViewDataBinding.safeUnbox(showCommands);
            if((dirtyFlags & 0x180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowCommands) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            showCommandsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowCommands ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Passes the current URL unchanged, null included, with the
            // slider_background_placeholder drawable and the fixed arguments null, 10 and 5, the
            // same as for the previous and next images.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.currentSliderBckgImage, currentImageUrl, R.drawable.slider_background_placeholder, null, 10, 5);
        }
        // The listeners never change after construction, so they are set only on the first pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.dontLikeAdsBtn.setOnClickListener(mboundView1);
            this.inappOfferRemoveAds.setOnClickListener(mboundView2);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The visibility goes on the include's root view, so the whole command bar shows or
            // hides at once.
            this.imagePagerCommands.getRoot().setVisibility(showCommandsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.imagePagerCommands.setIsFavoriteWallpaper(isFavWallpaper);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.imagePagerCommands.setWallpaperFragment(fragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.imagePagerCommands.setWallpaperViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.nextSliderBckgImage, nextImageUrl, R.drawable.slider_background_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.previousSliderBckgImage, previousImageUrl, R.drawable.slider_background_placeholder, null, 10, 5);
        }
        // Runs the include's pending bindings on every pass, even when none of its bits were set,
        // after the values above have been handed to it.
        executeBindingsOn(imagePagerCommands);
    }
    /**
     * Both source ids act the same way: if a view model is set, ActivateGlobalInappOfferFromBottom
     * with placement NO_ADS is posted to the navigation channel; with no view model the click does
     * nothing. The view model is only checked against null, never called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                favorites.viewmodel.WallpaperDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.landetor.core.communication.InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOfferFromBottom(com.landetor.core.inapp.IapPlacement.NO_ADS));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                favorites.viewmodel.WallpaperDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.landetor.core.communication.InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOfferFromBottom(com.landetor.core.inapp.IapPlacement.NO_ADS));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePagerCommands
        flag 1 (0x2L): isFavWallpaper
        flag 2 (0x4L): fragment
        flag 3 (0x8L): currentImageUrl
        flag 4 (0x10L): previousImageUrl
        flag 5 (0x20L): nextImageUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showCommands
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): showCommands is false
        flag 10 (0x400L): showCommands is true
    flag mapping end*/
}
