/*
 * Keeps a full-screen upgrade layout in step with a DialogGoPremiumViewModel. It shows a category
 * image and an unlock label, and it hides the premium button and its "or" divider when
 * noInAppActive is true. It also passes the watch-video state and video availability to three
 * included rewarded-video sub-bindings. Setting the view model, or a change in its videoAvailable
 * LiveData reported through onFieldChange, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes only what
 * they cover, applies it, and finally flushes the three sub-bindings in the same pass.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullscreenPremiumCsBindingImpl extends FullscreenPremiumCsBinding {

    /**
     * Slot 4 of the binding array is the container whose three included layouts get their bindings
     * at slots 9, 10 and 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 is the total slot count and has to match the count given to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"cs_view_watch_rewarded_video_var_1", "cs_view_watch_rewarded_video_var_2", "cs_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_1,
                com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_2,
                com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_3});
        // Views that have an id but no binding expression are placed at slots 12 to 17, so the
        // superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout5, 12);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.imageView7, 13);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.category_content, 14);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout3, 16);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.back_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array from view tags, the
        // include table and the id table. The private constructor then casts each slot to its
        // field type, so the slot numbers here and in the static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, that onFieldChange later
        // dispatches on: the three sub-bindings and the videoAvailable LiveData.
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
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding) bindings[11]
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
        // Registering the sub-bindings as contained links them to this binding, so their pending
        // work is flushed from this binding's executeBindings.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass set every view, including
        // the static texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x20 rather than ORing it in. That bit alone passes both the 0x30
                // and 0x38 tests in executeBindings, so every block runs even though the
                // view-model bit 0x10 is not set.
                mDirtyFlags = 0x20L;
        }
        // The sub-bindings are invalidated too, because their work is flushed at the end of
        // executeBindings through executeBindingsOn.
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in any sub-binding counts as pending here as well.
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
        // Only this one variable id is accepted. For any other id nothing is stored and false is
        // returned.
        if (8060942 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside both the 0x30 and 0x38 masks. So a new view model, or null, makes
            // the next pass re-read every view-model value and re-register the LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8060942);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sub-bindings get the same lifecycle owner, so any LiveData they observe follows this
        // binding's lifecycle.
        this.viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        this.viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        this.viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the sub-bindings. Id 3 is the LiveData registered in executeBindings
        // through updateLiveDataRegistration(3, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Field id 0 means the whole object changed. Setting the bit and returning true lets the
        // base class request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only within the 0x38 mask. So a LiveData update re-reads
                    // videoAvailable and pushes it to the sub-bindings without touching the image,
                    // label or visibility bindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them in one locked step means a change that arrives while
        // binding runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryImageUrl = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValue = null;
        boolean viewModelWatchVideoVariantStateIsVariant2 = false;
        int viewModelInAppActiveViewGONEViewVISIBLE = 0;
        int viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelCategoryUnlockLabel = null;
        boolean viewModelInAppActive = false;
        com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel viewModel = mViewModel;

        // 0x38 covers the static bit, the view model and videoAvailable. The inner 0x30 test
        // narrows that to the static bit and the view model, the only inputs of the image, label
        // and visibility values.
        if ((dirtyFlags & 0x38L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryImageUrl
                        viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                        // read viewModel.categoryUnlockLabel
                        viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                        // read viewModel.noInAppActive
                        viewModelInAppActive = viewModel.isNoInAppActive();
                        // read viewModel.watchVideoVariantState
                        viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelInAppActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.noInAppActive ? View.GONE : View.VISIBLE
                viewModelInAppActiveViewGONEViewVISIBLE = ((viewModelInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModelWatchVideoVariantState.isVariant2()
                viewModelWatchVideoVariantStateIsVariant2 = viewModelWatchVideoVariantState != null ? viewModelWatchVideoVariantState.isVariant2() : false;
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

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoAvailable
                        viewModelVideoAvailable = viewModel.getVideoAvailable();
                    }
                // Passing the current LiveData moves the observer registered under id 3 onto it.
                // When it is null, whatever was registered there before is dropped.
                updateLiveDataRegistration(3, viewModelVideoAvailable);


                // The value stays null when there is no LiveData or it holds no value yet, and
                // that null is what the sub-bindings receive.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    androidxLifecycleLiveDataGetValue = viewModelVideoAvailable.getValue();
                }
            }
        }
        // These string resources depend on no variable, so they are set only when bit 0x20 is
        // present, as after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.goPremiumBtn.setText(com.landetor.core.R.string.rv_watch_go_premium);
            this.textView4.setText(com.landetor.core.R.string.or_label);
            this.watchAShortAdLabel.setText(com.landetor.core.R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The category placeholder drawable is passed along with the URL, and the three
            // optional Integer arguments are passed as null.
            com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView10, viewModelCategoryImageUrl, com.landetor.core.R.drawable.category_animated_call_screen_placeholder, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.orWrapper.setVisibility(viewModelInAppActiveViewGONEViewVISIBLE);
            this.premiumButton.setVisibility(viewModelInAppActiveViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            // All three variant sub-bindings receive the same state and availability, whichever of
            // them is on screen.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
            this.watchAShortAdLabel.setVisibility(viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.viewWatchRVVar1.setVideoAvailable(androidxLifecycleLiveDataGetValue);
            this.viewWatchRVVar2.setVideoAvailable(androidxLifecycleLiveDataGetValue);
            this.viewWatchRVVar3.setVideoAvailable(androidxLifecycleLiveDataGetValue);
        }
        // Running the sub-bindings' pending work here means the values just handed to them reach
        // their views within this same pass.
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
        flag 8 (0x100L): viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
