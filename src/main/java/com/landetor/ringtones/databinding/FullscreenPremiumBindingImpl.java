/*
 * Binds a full-screen premium offer screen to a view model. The screen embeds three rewarded-video
 * button bindings and feeds each the same view state and video availability. The view model's
 * setter, the observed videoAvailable LiveData and the child bindings each set their own bit in
 * mDirtyFlags. executeBindings reads the view model, re-registers the LiveData observer, updates
 * this layout's views and pushes values into the children. It then runs the children's own
 * bindings. A lifecycle owner and invalidation are passed on to the children so that all four
 * bindings refresh together.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.landetor.ringtones.R;

public class FullscreenPremiumBindingImpl extends FullscreenPremiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view tree is mapped into 18 slots. The view in slot 4 holds the three included
        // layouts, which go into slots 9, 10 and 11 in the order of the names array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4,
            new String[] {"view_watch_rewarded_video_var_1", "view_watch_rewarded_video_var_2", "view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_1, com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_2, com.landetor.ringtones.R.layout.view_watch_rewarded_video_var_3});
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // puts them into slots 12 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.ringtones.R.id.constraintLayout5, 12);
        sViewsWithIds.put(com.landetor.ringtones.R.id.imageView7, 13);
        sViewsWithIds.put(com.landetor.ringtones.R.id.category_content, 14);
        sViewsWithIds.put(com.landetor.ringtones.R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(com.landetor.ringtones.R.id.constraintLayout3, 16);
        sViewsWithIds.put(com.landetor.ringtones.R.id.back_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching cases 0 to 3 in onFieldChange: the three child
        // bindings and the videoAvailable LiveData.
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
            , (com.landetor.common.databinding.ViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.common.databinding.ViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.common.databinding.ViewWatchRewardedVideoVar3Binding) bindings[11]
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
        // Registers each included binding as a child of this one so they are tied to this binding.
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
                // Bit 0x20 is the full-refresh bit. It falls inside masks 0x30 and 0x38 and also
                // selects the fixed string resources that are only set on this bit.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh of this screen also rebinds every view
        // inside the three included layouts.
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
        // Also reports pending work in any child, because executeBindings here finishes by running
        // the children's bindings.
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
        // generated variable id of viewModel
        if (8257545 == variableId) {
            setViewModel((com.landetor.ringtones.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.ringtones.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reruns every view-model-derived binding, including re-reading and
            // re-registering the videoAvailable LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their LiveData observation follows the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId says which observed field fired. Returning true makes the base class
        // schedule a rebind, and any id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.common.databinding.ViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.common.databinding.ViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.common.databinding.ViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.common.databinding.ViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only fieldId 0 marks a bit; any other field id returns false, so no rebind is scheduled
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.common.databinding.ViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.common.databinding.ViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
        // Bit 0x8 alone falls only in mask 0x38, so a LiveData change re-reads its value and
        // updates the children without touching the other views.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelCategoryUnlockLabel = null;
        java.lang.String viewModelCategoryImageUrl = null;
        // If the view model is null, the labels and image URL become null and isNoInAppActive is
        // false, so orWrapper and premiumButton are VISIBLE. The variant state is also null, so
        // watchAShortAdLabel is INVISIBLE.
        com.landetor.ringtones.ui.viewmodels.DialogGoPremiumViewModel viewModel = mViewModel;
        boolean viewModelWatchVideoVariantStateIsVariant2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        boolean viewModelIsNoInAppActive = false;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        int premiumButtonAndroidVisibilityViewModelIsNoInAppActiveGONEVISIBLE = 0;
        com.landetor.common.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;

        if ((dirtyFlags & 0x38L) != 0) {


            // View-model reads happen only for a new view model or a full refresh; a bare LiveData
            // change skips them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCategoryImageUrl()
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.getCategoryUnlockLabel()
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.isNoInAppActive()
                    viewModelIsNoInAppActive = viewModel.isNoInAppActive();
                    // read viewModel.getWatchVideoVariantState()
                    viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
            if((dirtyFlags & 0x30L) != 0) {
                // Example: with isNoInAppActive true, both orWrapper and premiumButton get GONE,
                // hiding the purchase option.
                if(viewModelIsNoInAppActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isNoInAppActive() ? View.GONE : View.VISIBLE
                premiumButtonAndroidVisibilityViewModelIsNoInAppActiveGONEVISIBLE = ((viewModelIsNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null variant state keeps isVariant2 false, so the short-ad label becomes
                // INVISIBLE, which keeps its layout space, not GONE.
                if (viewModelWatchVideoVariantState != null) {
                    // read viewModel.watchVideoVariantState.isVariant2()
                    viewModelWatchVideoVariantStateIsVariant2 = viewModelWatchVideoVariantState.isVariant2();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelWatchVideoVariantStateIsVariant2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
                viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE = ((viewModelWatchVideoVariantStateIsVariant2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // The LiveData is fetched again whenever any of the 0x38 bits is set, because a
                // new view model may expose a different LiveData instance.
                if (viewModel != null) {
                    // read viewModel.getVideoAvailable()
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }


                // read viewModel.videoAvailable.getValue()
                viewModelVideoAvailableGetValue = null;
                // Switches observation of slot 3 to the current LiveData, or stops observing if it
                // is null, before its value is read, so later changes reach
                // onChangeViewModelVideoAvailable.
                updateLiveDataRegistration(3, viewModelVideoAvailable);

                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        // All three children receive the same view state; which one shows is left to each child's
        // own binding.
        if ((dirtyFlags & 0x30L) != 0) {

                    app.imageutil.ImageViewUtils2.INSTANCE.loadImageOrPlaceholder(this.imageView10, viewModelCategoryImageUrl, com.landetor.core.R.drawable.category_ringtones_placeholder);
                    this.orWrapper.setVisibility(premiumButtonAndroidVisibilityViewModelIsNoInAppActiveGONEVISIBLE);
                    this.premiumButton.setVisibility(premiumButtonAndroidVisibilityViewModelIsNoInAppActiveGONEVISIBLE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
                    this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
                    this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
                    this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
                    this.watchAShortAdLabel.setVisibility(viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE);
        }
        // The fixed string resources are set only on a full refresh, since nothing else can change
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.goPremiumBtn.setText(R.string.go_premium_button);
            this.textView4.setText(R.string.premium_remove_ads_label);
            this.watchAShortAdLabel.setText(R.string.watch_a_short_ad);
        }
        // A null LiveData or an unset value passes null to each child's setVideoAvailable.
        if ((dirtyFlags & 0x38L) != 0) {

                    this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
                    this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
                    this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // Runs after the values were pushed above, so each child applies the new state in this
        // same pass rather than in a later frame.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
