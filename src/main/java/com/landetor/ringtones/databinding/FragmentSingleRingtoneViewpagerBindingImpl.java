/*
 * Binds a fragment layout that holds a pager, a favourites area and two ad-removal buttons to two
 * Boolean flags and a RingtoneDetailViewModel. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. isFavorite chooses which of two
 * favourite buttons is shown, isFavoriteWrapperVisible shows or hides the favourites wrapper, and
 * clicks route by source id through _internalCallbackOnClick, which reads the view model at click
 * time.
 */
package com.landetor.ringtones.databinding;

import com.landetor.ringtones.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.inapp.IapPlacement;


import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;
import com.landetor.core.communication.InterFragmentCommunicationModel;

import ringtones.viewmodel.RingtoneDetailViewModel;

/**
 * Implementing OnClickListener.Listener lets each of the four OnClickListener objects call back
 * into _internalCallbackOnClick with its own fixed source id.
 */
public class FragmentSingleRingtoneViewpagerBindingImpl extends FragmentSingleRingtoneViewpagerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 11 of the bindings array that mapBindings fills; slots 0 to
        // 5 are the tagged views whose tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(-2147286851, 6);
        sViewsWithIds.put(-2147286999, 7);
        sViewsWithIds.put(-2147286899, 8);
        sViewsWithIds.put(-2147286862, 9);
        sViewsWithIds.put(-2147286996, 10);
        sViewsWithIds.put(-2147286918, 11);
    }
    /**
     * Source ids follow the digit in each name: 1 is the empty favourite button, 2 the full
     * favourite button, 3 the remove-ads offer and 4 the dont-like-ads button. The listeners are
     * created once and stay attached across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSingleRingtoneViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the root into a 12-slot array, and the private constructor casts
        // each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSingleRingtoneViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        // The order of the casts must match the superclass constructor's parameters, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.contentWrapper.setTag(null);
        this.dontLikeAdsBtn.setTag(null);
        this.favoritesWrapper.setTag(null);
        this.inappOfferRemoveAds.setTag(null);
        this.updateFavoriteEmpty.setTag(null);
        this.updateFavoriteFull.setTag(null);
        // Records this binding on the root view so that later lookups on that view return this
        // same instance.
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the full-refresh bit 0x8, so the first
        // executeBindings attaches the listeners and computes both visibilities.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x8 alone is enough because the masks 0x9 and 0xa both contain
     * it, so for example 0x8 & 0x9 = 0x8 is non-zero and every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR variable ids: isFavorite, isFavoriteWrapperVisible, viewModel
        if (8388609 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (8388610 == variableId) {
            setIsFavoriteWrapperVisible((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setViewModel((RingtoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; safeUnbox in executeBindings treats it as false.
     */
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8388609);
        super.requestRebind();
    }
    @Override
    public void setIsFavoriteWrapperVisible(@Nullable java.lang.Boolean IsFavoriteWrapperVisible) {
        this.mIsFavoriteWrapperVisible = IsFavoriteWrapperVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8388610);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not part of any mask in executeBindings, so a new view model changes no view; it
     * only matters when a click reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable RingtoneDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits inside one lock means a setter racing with this pass sets
        // its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean isFavoriteWrapperVisible = mIsFavoriteWrapperVisible;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavorite = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsFavoriteI = 0;
        int notAndroidxDatabindingViewDataBindingSafeUnboxIsFavoriteI = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisibleI = 0;

        // Mask 0x9 is the isFavorite bit 0x1 or the full refresh 0x8. For example, a null
        // isFavorite unboxes to false, so the empty button becomes VISIBLE and the full button
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite)
                    androidxDatabindingViewDataBindingSafeUnboxIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(isFavorite);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsFavorite) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsFavoriteI = ((androidxDatabindingViewDataBindingSafeUnboxIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFavorite) ? View.VISIBLE : View.GONE
                    notAndroidxDatabindingViewDataBindingSafeUnboxIsFavoriteI = ((!androidxDatabindingViewDataBindingSafeUnboxIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // Mask 0xa is the wrapper bit 0x2 or the full refresh 0x8; a null or false flag gives
        // GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWrapperVisible)
                    androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisible = androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWrapperVisible);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFavoriteWrapperVisible) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisibleI = ((androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full refresh, because they never change once created.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dontLikeAdsBtn.setOnClickListener(mCallback4);
            this.inappOfferRemoveAds.setOnClickListener(mCallback3);
            this.updateFavoriteEmpty.setOnClickListener(mCallback1);
            this.updateFavoriteFull.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.favoritesWrapper.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFavoriteWrapperVisibleI);
        }
        // The two favourite buttons always take opposite visibilities, so exactly one of them is
        // visible.
        if ((dirtyFlags & 0x9L) != 0) {

            this.updateFavoriteEmpty.setVisibility(notAndroidxDatabindingViewDataBindingSafeUnboxIsFavoriteI);
            this.updateFavoriteFull.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFavoriteI);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        RingtoneDetailViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.NO_ADS));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    InterFragmentCommunicationModel.Companion.getNavigationBetweenModules().postValue(new NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.NO_ADS));
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.getSetAsEvents().postValue(true);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getSetAsEvents().postValue(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
