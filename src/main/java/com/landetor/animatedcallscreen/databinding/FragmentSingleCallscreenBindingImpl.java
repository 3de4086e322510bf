/*
 * Binds the single call-screen layout: three slider background images loaded from URLs, an offer
 * container and a button that post a navigation event, and an included commands layout that
 * receives favourite state, fragment, view model and visibility. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits, then updates only the views whose mask matches. Bit 0x100 comes from invalidateAll and is
 * part of every mask, so a full invalidation rebinds everything and installs the click listeners.
 * Clicks return through _internalCallbackOnClick with the source id given to each listener, and
 * each one checks for a view model before posting.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import callscreen.viewmodel.CallScreenViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.core.inapp.IapPlacement;

import com.landetor.core.communication.InterFragmentCommunicationModel;
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;




public class FragmentSingleCallscreenBindingImpl extends FragmentSingleCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under root slot 0: the commands layout in binding slot 6; the size 14
        // matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"call_screen_image_pager_commands"},
            new int[] {6},
            new int[] {com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands});
        // Views with an id but no binding tag, placed in slots 7 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_wrap, 7);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_mask, 8);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_mask_top, 9);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.view, 10);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.dont_like_ads_label, 11);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.callscreenviewpager, 12);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.snack_bar_parent, 13);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 is created with source id 1 and set on the offer container; mCallback6 uses id 2
     * and goes on the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings fills 14 slots: slot 0 is the wrapper root, slots 1 to 5 the tagged views, slot
     * 6 the include and slots 7 to 13 the id-only views.
     */
    public FragmentSingleCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSingleCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the commands include, id 0, is tracked by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.view.View) bindings[10]
            );
        this.currentSliderBckgImage.setTag(null);
        this.dontLikeAdsBtn.setTag(null);
        setContainedBinding(this.imagePagerCommandsCallScreen);
        this.inappOfferRemoveAds.setTag(null);
        this.nextSliderBckgImage.setTag(null);
        this.previousSliderBckgImage.setTag(null);
        this.singleWallpaperWrapper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll schedules the first pass that installs them.
        mCallback5 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        imagePagerCommandsCallScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imagePagerCommandsCallScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFav == variableId) {
            setIsFav((java.lang.Boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((SingleFragmentCallScreen) variable);
        }
        else if (BR.currentImageUrl == variableId) {
            setCurrentImageUrl((java.lang.String) variable);
        }
        else if (BR.previousImageUrl == variableId) {
            setPreviousImageUrl((java.lang.String) variable);
        }
        else if (BR.nextImageUrl == variableId) {
            setNextImageUrl((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenViewModel) variable);
        }
        else if (BR.showCommands == variableId) {
            setShowCommands((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFav(@Nullable Boolean IsFav) {
        this.mIsFav = IsFav;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFav);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable SingleFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setCurrentImageUrl(@Nullable String CurrentImageUrl) {
        this.mCurrentImageUrl = CurrentImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentImageUrl);
        super.requestRebind();
    }
    /**
     * Previous and next URLs follow the same pattern: 0x10 is tested by mask 0x110 and 0x20 by
     * mask 0x120.
     */
    @Override
    public void setPreviousImageUrl(@Nullable String PreviousImageUrl) {
        this.mPreviousImageUrl = PreviousImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.previousImageUrl);
        super.requestRebind();
    }
    @Override
    public void setNextImageUrl(@Nullable String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nextImageUrl);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setShowCommands(@Nullable Boolean ShowCommands) {
        this.mShowCommands = ShowCommands;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showCommands);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imagePagerCommandsCallScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImagePagerCommandsCallScreen((com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagePagerCommandsCallScreen(com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding ImagePagerCommandsCallScreen, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFav = mIsFav;
        SingleFragmentCallScreen fragment = mFragment;
        java.lang.String currentImageUrl = mCurrentImageUrl;
        java.lang.String previousImageUrl = mPreviousImageUrl;
        java.lang.String nextImageUrl = mNextImageUrl;
        CallScreenViewModel viewModel = mViewModel;
        java.lang.Boolean showCommands = mShowCommands;
        boolean showCommandsValue = false;
        int androidViewViewGONEShowCommandsInt8Int0 = 0;

        // 0x180 is 0x100 | 0x80: a full invalidation or a new showCommands value.
        if ((dirtyFlags & 0x180L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(showCommands)
            showCommandsValue = androidx.databinding.ViewDataBinding.safeUnbox(showCommands);
            if((dirtyFlags & 0x180L) != 0) {
                if(showCommandsValue) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(showCommands) ? android.view.View.VISIBLE : 8
            androidViewViewGONEShowCommandsInt8Int0 = ((androidx.databinding.ViewDataBinding.safeUnbox(showCommands)) ? (android.view.View.VISIBLE) : (8));
        }
        // Loads the current URL with the slider placeholder drawable on a full invalidation or a
        // new currentImageUrl (mask 0x108).
        if ((dirtyFlags & 0x108L) != 0) {

            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.currentSliderBckgImage, currentImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        // The listeners need setting only once, so they depend on the full-invalidation bit alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.dontLikeAdsBtn.setOnClickListener(mCallback6);
            this.inappOfferRemoveAds.setOnClickListener(mCallback5);
        }
        // Applies the computed visibility to the include's root view.
        if ((dirtyFlags & 0x180L) != 0) {

            this.imagePagerCommandsCallScreen.getRoot().setVisibility(androidViewViewGONEShowCommandsInt8Int0);
        }
        // Masks 0x102, 0x104 and 0x140 each pass one variable to the include when it changed or
        // after a full invalidation.
        if ((dirtyFlags & 0x102L) != 0) {

            this.imagePagerCommandsCallScreen.setIsFavorite(isFav);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.imagePagerCommandsCallScreen.setFragment(fragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.imagePagerCommandsCallScreen.setViewModel(viewModel);
        }
        // The next and previous images use the same loader and placeholder as the current one,
        // gated by 0x120 and 0x110.
        if ((dirtyFlags & 0x120L) != 0) {

            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.nextSliderBckgImage, nextImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.previousSliderBckgImage, previousImageUrl, com.landetor.classes.R.drawable.slider_background_placeholder, null, 10, 5);
        }
        // Runs the include's bindings after its variables were set above, in the same pass.
        executeBindingsOn(imagePagerCommandsCallScreen);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePagerCommandsCallScreen
        flag 1 (0x2L): isFav
        flag 2 (0x4L): fragment
        flag 3 (0x8L): currentImageUrl
        flag 4 (0x10L): previousImageUrl
        flag 5 (0x20L): nextImageUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showCommands
        flag 8 (0x100L): null
        flag 9 (0x200L): showCommands false
        flag 10 (0x400L): showCommands true
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids read the current view model, do nothing when it is null, and otherwise post an
        // ActivateGlobalInappOfferFromBottom event with the NO_ADS placement to the shared
        // navigation LiveData.
        switch(sourceId) {
            case 2: {
                // viewModel
                CallScreenViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // postValue may be called from any thread and delivers on the main thread; a
                    // second post before delivery replaces the first.
                    InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.NO_ADS));
                }
            }
            break;
            // Id 1, from the offer container, performs the same null check and posts the same
            // event as id 2.
            case 1: {
                // viewModel
                CallScreenViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.NO_ADS));
                }
            }
            break;
        }
    }
}
