/*
 * Fills the premium-screen bindings from an inflated view tree and, on each rebind, copies the
 * DialogGoPremiumViewModel state into the views. That state covers the category image, the unlock
 * label, premium visibility, short-ad label visibility, the watch-video view state and video
 * availability, and the last two are forwarded to the three included rewarded-video bindings.
 * Pending work is kept as bits in mDirtyFlags: setters, invalidateAll and LiveData callbacks OR
 * bits in, and then requestRebind schedules executeBindings. executeBindings takes a snapshot of
 * the bits, clears them under the lock, and updates only the views those bits cover. The included
 * bindings are invalidated, given the lifecycle owner and executed together with this one, so the
 * whole screen moves as one unit.
 */
package com.landetor.stickers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.R;

public class FullscreenPremiumStBindingImpl extends FullscreenPremiumStBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 18 slots, 0 to 17. The include host at slot 4 (adButtonsWrap) carries the
        // three rewarded-video layouts in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"st_view_watch_rewarded_video_var_1", "st_view_watch_rewarded_video_var_2", "st_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {R.layout.st_view_watch_rewarded_video_var_1, R.layout.st_view_watch_rewarded_video_var_2, R.layout.st_view_watch_rewarded_video_var_3});
        // Views that have an id but no bound values are placed in slots 12 to 17, so they can
        // still be exposed as fields; for example, back_btn lands in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 12);
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.category_content, 14);
        sViewsWithIds.put(R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(R.id.constraintLayout3, 16);
        sViewsWithIds.put(R.id.back_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an 18-entry array using the two static tables; the private
     * constructor then casts each slot to its field.
     */
    public FullscreenPremiumStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the ids 0 to 3 handled in onFieldChange: the three
        // included bindings and the videoAvailable LiveData.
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
            , (com.landetor.stickers.databinding.StViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.stickers.databinding.StViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.stickers.databinding.StViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Tags are reset on the views that receive bound values; the views found only through
        // sViewsWithIds are left untouched.
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Links each included binding to this one, so a rebind requested by an included binding is
        // routed through the containing binding.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings fills every view and every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (7929861 == variableId) {
            setViewModel((com.landetor.stickers.ui.viewmodel.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.stickers.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7929861);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.stickers.databinding.StViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.stickers.databinding.StViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.stickers.databinding.StViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.stickers.databinding.StViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.stickers.databinding.StViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.stickers.databinding.StViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the observed LiveData changes. With dirty equal to 0x8, 0x8 & 0x38 is nonzero but
     * 0x8 & 0x30 is zero, so only the new availability is pushed to the three variants, and the
     * model's other fields are not read again.
     */
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryUnlockLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        com.landetor.stickers.ui.viewmodel.DialogGoPremiumViewModel viewModel = mViewModel;
        int visibilityPremiumVisible = 0;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        java.lang.String viewModelCategoryImageUrl = null;
        com.landetor.stickers.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;
        boolean booleanVariable2 = false;
        boolean viewModelNoInAppActive = false;
        int visibilityShortAdLabel = 0;

        // Entered after a model change, a full invalidate or a LiveData change; the inner 0x30
        // block skips the model's plain getters when only the LiveData changed.
        if ((dirtyFlags & 0x38L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model every local keeps its default: the image URL and label are
                // null, noInAppActive is false, and the view state is null.
                if (viewModel != null) {
                    // read viewModel.categoryImageUrl
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.categoryUnlockLabel
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.noInAppActive
                    viewModelNoInAppActive = viewModel.isNoInAppActive();
                    // read viewModel.watchVideoVariantState
                    viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
                if(viewModelNoInAppActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read viewModel.noInAppActive ? View.GONE : View.VISIBLE
                    visibilityPremiumVisible = ((viewModelNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // When the view state is null, booleanVariable2 stays false, so the short-ad label
                // becomes INVISIBLE, which hides it but keeps its space in the layout.
                if(viewModelWatchVideoVariantState != null) {
                        // read viewModel.watchVideoVariantState.isVariant2
                        booleanVariable2 = viewModelWatchVideoVariantState.isVariant2();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(booleanVariable2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read booleanVariable2 ? View.VISIBLE : View.INVISIBLE
                    visibilityShortAdLabel = ((booleanVariable2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if (viewModel != null) {
                // read viewModel.videoAvailable
                viewModelVideoAvailable = viewModel.getVideoAvailable();
            }
            // Observes the LiveData in slot 3, dropping any earlier one; passing null, as happens
            // when there is no model, just removes the observation. Later changes come back as
            // localFieldId 3.
            updateLiveDataRegistration(3, viewModelVideoAvailable);


            // getValue can be null before any value is posted, and that null is passed on to the
            // variants unchanged.
            if (viewModelVideoAvailable != null) {
                // read viewModel.videoAvailable.getValue()
                viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
            }
        }
        // Fixed strings are set only on a full invalidate, because no model change alters them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.goPremiumBtn.setText(com.landetor.core.R.string.rv_watch_go_premium);
            this.textView4.setText(com.landetor.core.R.string.or_label);
            this.watchAShortAdLabel.setText(com.landetor.core.R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Loads the category image with a placeholder drawable; the three trailing arguments
            // are passed as null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView10, viewModelCategoryImageUrl, com.landetor.core.R.drawable.category_wallpapers_placeholder, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.orWrapper.setVisibility(visibilityPremiumVisible);
            this.premiumButton.setVisibility(visibilityPremiumVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            // All three variants receive the same view state object; each variant decides from it
            // whether its own root is shown.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
            this.watchAShortAdLabel.setVisibility(visibilityShortAdLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The raw Boolean, null included, is handed on; variant 1 turns null into false when
            // it unboxes it.
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // Runs each variant's pending bindings right away, so the values pushed above reach their
        // buttons in the same pass.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
