/*
 * Binds a premium-offer layout to a DialogGoPremiumViewModel and drives three included
 * rewarded-video button layouts, each with its own child binding. Dirty bits record what changed:
 * setViewModel sets 0x10, a change in the view model's videoAvailable LiveData sets 0x8, and
 * invalidateAll sets 0x20 and also invalidates each child. executeBindings re-reads only what
 * those bits call for, sets the visibility of several views, and passes the view state and video
 * availability to all three children. It finishes by running the children's pending bindings.
 * setLifecycleOwner is forwarded to the children, so they observe LiveData under the same owner as
 * this binding.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel;

public class FullscreenPremiumLwBindingImpl extends FullscreenPremiumLwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. The three variant layouts are included inside the container at slot
        // 4 (adButtonsWrap), and their child bindings fill slots 9, 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"lw_view_watch_rewarded_video_var_1", "lw_view_watch_rewarded_video_var_2", "lw_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_1,
                com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_2,
                com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_3});
        // Views with an id but no binding expression occupy slots 12–17.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // General
    private long mDirtyFlags = -1L;

    public FullscreenPremiumLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed local fields, which matches cases 0–3 in
        // onFieldChange.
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
            , (com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Each included child binding is registered with this one as a contained binding. The view
        // tags are cleared as in the other views.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but the masks 0x38 and 0x30 in executeBindings both include
                // it, so a full rebind also re-reads every view-model value.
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
        // Only variable id 8126475 is accepted; any other id returns false. A value of the wrong
        // type fails at the cast.
        if (8126475 == variableId) {
            setViewModel((com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogGoPremiumViewModel ViewModel) {
        // Storing a new view model sets 0x10, which falls inside both the 0x30 and 0x38 masks, so
        // every view-model value is read again on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126475);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding before the children, so all four observe LiveData under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in variant order: 0 is variant 2, 1 is variant 1, 2 is variant
        // 3, and 3 is the videoAvailable LiveData. Each one sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewWatchRVVar2(com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only a whole-object change marks this binding dirty. No mask in executeBindings tests
        // 0x1, 0x2 or 0x4, so the visible work left to a pass is the executeBindingsOn calls at
        // its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is inside mask 0x38, so a new videoAvailable value reaches all three children
     * without the other view-model getters being re-read.
     */
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryImageUrl = null;
        com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel viewModel = mViewModel;
        int viewModelNoInAppActiveGoneViewVISIBLE = 0;
        java.lang.String viewModelCategoryUnlockLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        boolean viewModelNoInAppActive = false;
        int watchAShortAdLabelVisibility = 0;
        boolean viewModelIsVariant2 = false;

        // Mask 0x38 covers a full rebind, a new view model or a LiveData change; the inner mask
        // 0x30 leaves out the LiveData-only case. For example, with dirtyFlags 0x8 the outer test
        // passes and the inner one fails, so only videoAvailable is read again.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::categoryImageUrl
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel::categoryUnlockLabel
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel::noInAppActive
                    viewModelNoInAppActive = viewModel.isNoInAppActive();
                    // read viewModel::watchVideoVariantState
                    viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
            // Bits 0x40, 0x80, 0x100 and 0x200 are set only on the local copy and are never tested
            // later, so they change no view updates.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelNoInAppActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.noInAppActive ? View.GONE : View.VISIBLE
                viewModelNoInAppActiveGoneViewVISIBLE = ((viewModelNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null state leaves isVariant2 false, which makes watchAShortAdLabel INVISIBLE;
                // unlike GONE, it keeps its space in the layout.
                if (viewModelWatchVideoVariantState != null) {
                    // read viewModel.watchVideoVariantState.isVariant2()
                    viewModelIsVariant2 = viewModelWatchVideoVariantState.isVariant2();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsVariant2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
                watchAShortAdLabelVisibility = ((viewModelIsVariant2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                if (viewModel != null) {
                    // read viewModel::videoAvailable
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }
                // The LiveData observed in slot 3 is replaced on every pass that reaches here. A
                // null from a null view model stops the observation; later changes to the observed
                // LiveData come back through onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelVideoAvailable);

                // If either the LiveData or its value is null, the children receive a null
                // Boolean.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        // These texts come from com.landetor.core resources and are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.goPremiumBtn.setText(com.landetor.core.R.string.rv_watch_go_premium);
            this.textView4.setText(com.landetor.core.R.string.or_label);
            this.watchAShortAdLabel.setText(com.landetor.core.R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The category image goes through the shared ImageView binding helper with a
            // placeholder drawable; its three trailing Integer arguments are passed as null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView10, viewModelCategoryImageUrl, com.landetor.core.R.drawable.category_live_wallpapers_placeholder, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.orWrapper.setVisibility(viewModelNoInAppActiveGoneViewVISIBLE);
            this.premiumButton.setVisibility(viewModelNoInAppActiveGoneViewVISIBLE);
            // This adapter leaves the TextView alone when the new text equals the current text, so
            // repeated passes with the same label do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            // All three variant bindings receive the same view-state object on every pass that
            // runs this block.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
            this.watchAShortAdLabel.setVisibility(watchAShortAdLabelVisibility);
        }
        // Video availability goes to the children on a full rebind, on a new view model, or on a
        // LiveData change. For example, dirtyFlags 0x10 gives 0x10 & 0x38 = 0x10, which is not
        // zero, so this block runs.
        if ((dirtyFlags & 0x38L) != 0) {
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // The children run on every pass, whatever the flags say, and after their variables are
        // set above, so they bind this pass's values rather than stale ones.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
}
