/*
 * Binds a full-screen premium offer layout to a DialogGoPremiumViewModel: the layout has a
 * category image, an unlock label, premium controls and three included rewarded-video button
 * layouts. Setting the view model, the view model's videoAvailable LiveData changing, or a full
 * invalidation sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads those
 * bits and refreshes only the view groups that depend on them. The three included bindings get the
 * same view state and video flag, share the lifecycle owner, and have their own pending bindings
 * run at the end of each pass. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullscreenPremiumWllpBindingImpl extends FullscreenPremiumWllpBinding {

    /**
     * Describes the layouts included into slot 4 (the adButtonsWrap container): the three
     * rewarded-video variants fill binding slots 9, 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views found by id rather than by binding tag to slots 12 to 17 of the
     * 18-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the slot count passed to mapBindings in the public constructor,
        // and every slot index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"wllp_view_watch_rewarded_video_var_1", "wllp_view_watch_rewarded_video_var_2", "wllp_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.wallpapers.R.layout.wllp_view_watch_rewarded_video_var_1, com.landetor.wallpapers.R.layout.wllp_view_watch_rewarded_video_var_2,
                com.landetor.wallpapers.R.layout.wllp_view_watch_rewarded_video_var_3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.wallpapers.R.id.constraintLayout5, 12);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.imageView7, 13);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.category_content, 14);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.constraintLayout3, 16);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.back_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumWllpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 18-entry array, so the
        // private constructor can take each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumWllpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching onFieldChange
        // cases 0 to 3; the casts must agree with the view types at each slot in the layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Tags that were used only to find views are cleared, so they do not stay on the views
        // after binding.
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Registering each included binding as contained links it to this one, so it takes part in
        // rebinds and lifecycle handling.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x20, so the first
        // executeBindings also sets the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls within both the 0x30 and 0x38 masks, so a full invalidation
                // reruns every block in executeBindings, not only the fixed-text block.
                mDirtyFlags = 0x20L;
        }
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWatchRVVar1.hasPendingBindings()) {
            return true;
        }
        if (viewWatchRVVar2.hasPendingBindings()) {
            return true;
        }
        if (viewWatchRVVar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the id does not belong to this layout.
        boolean variableSet = true;
        // 8192011 is the generated id of the viewModel variable
        if (8192011 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is covered by the 0x30 and 0x38 masks but is not 0x20, so a new view model
            // refreshes every model-driven view while the fixed texts stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to the included bindings so LiveData they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 to 2 are the included bindings and 3 is the
        // videoAvailable LiveData registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only field id 0 counts as a change here; it marks bit 0x1 and returns true so the change
        // leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
        // For the LiveData slot, field id 0 is its value change; it marks bit 0x8, which only the
        // 0x38 mask covers. So, for example, dirty 0x8 reruns just the setVideoAvailable calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // binding sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> videoAvailable = null;
        java.lang.Boolean videoAvailableGetValue = null;
        java.lang.String categoryImageUrl = null;
        int noInAppActiveViewGoneViewVisibleInt = 0;
        java.lang.String categoryUnlockLabel = null;
        com.landetor.wallpapers.ui.viewstate.WatchVideoBtnViewState watchVideoVariantState = null;
        int watchVideoVariantStatePremiumButtonVisibility = 0;
        com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel viewModel = mViewModel;
        boolean noInAppActive = false;
        boolean watchVideoVariantStateVar2 = false;

        // Runs for a full refresh, a new view model or a new videoAvailable value (0x20, 0x10 or
        // 0x8).
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoAvailable
                    videoAvailable = viewModel.getVideoAvailable();
                }
                // Registering the LiveData in slot 3 routes its later value changes to
                // onFieldChange case 3; it is done on every pass so a new view model's LiveData
                // takes the place of the old one.
                updateLiveDataRegistration(3, videoAvailable);


                // videoAvailableGetValue stays null when there is no view model, no LiveData or no
                // value yet, and that null is what the included bindings receive.
                if (videoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    videoAvailableGetValue = videoAvailable.getValue();
                }
        }
        // Skipped when only bit 0x8 is dirty, so a change in video availability does not reload
        // the image or the label.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryImageUrl
                    categoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.categoryUnlockLabel
                    categoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.noInAppActive
                    noInAppActive = viewModel.isNoInAppActive();
                    // read viewModel.watchVideoVariantState
                    watchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(noInAppActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.noInAppActive ? View.GONE : View.VISIBLE
                noInAppActiveViewGoneViewVisibleInt = ((noInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            if (watchVideoVariantState != null) {
                // read watchVideoVariantState.isVariant2
                watchVideoVariantStateVar2 = watchVideoVariantState.isVariant2();
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(watchVideoVariantStateVar2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read watchVideoVariantState.isVariant2 ? View.VISIBLE : View.INVISIBLE
                watchVideoVariantStatePremiumButtonVisibility = ((watchVideoVariantStateVar2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // These string resources do not depend on the view model, so they are only set on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.goPremiumBtn.setText(com.landetor.core.R.string.rv_watch_go_premium);
            this.textView4.setText(com.landetor.core.R.string.or_label);
            this.watchAShortAdLabel.setText(com.landetor.core.R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Loads the category image URL into imageView10, using the category placeholder
            // drawable; the three trailing null arguments are passed as they stand.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView10, categoryImageUrl, com.landetor.core.R.drawable.category_wallpapers_placeholder, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.orWrapper.setVisibility(noInAppActiveViewGoneViewVisibleInt);
            this.premiumButton.setVisibility(noInAppActiveViewGoneViewVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockAllLabel, categoryUnlockLabel);
            // All three variant layouts get the same view state object; each included layout
            // decides for itself how to render it.
            this.viewWatchRVVar1.setViewState(watchVideoVariantState);
            this.viewWatchRVVar2.setViewState(watchVideoVariantState);
            this.viewWatchRVVar3.setViewState(watchVideoVariantState);
            this.watchAShortAdLabel.setVisibility(watchVideoVariantStatePremiumButtonVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same possibly-null Boolean is passed to all three variants.
            this.viewWatchRVVar1.setVideoAvailable(videoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(videoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(videoAvailableGetValue);
        }
        // Included bindings run their pending work on every pass, whatever dirty bits this binding
        // held, so values set just above show up right away.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWatchRVVar2
        flag 1 (0x2L): viewWatchRVVar1
        flag 2 (0x4L): viewWatchRVVar3
        flag 3 (0x8L): viewModel.videoAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.noInAppActive ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.noInAppActive ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.watchVideoVariantState.isVariant2 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.watchVideoVariantState.isVariant2 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
