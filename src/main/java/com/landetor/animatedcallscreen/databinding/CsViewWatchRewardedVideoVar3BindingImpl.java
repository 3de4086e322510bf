/*
 * Binds the rewarded-video layout (a root ConstraintLayout holding a button and an ad label) to
 * two inputs: a view state and a Boolean availability flag. Each setter stores its value, raises
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, then updates only the views whose inputs changed. The availability flag drives
 * the label's visibility and the button's enabled state and text. The view state decides whether
 * the root is shown.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.R;

public class CsViewWatchRewardedVideoVar3BindingImpl extends CsViewWatchRewardedVideoVar3Binding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills only the slots of views
     * found by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CsViewWatchRewardedVideoVar3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are scanned: slot 0 is the root, slot 1 the button and slot 2 the label,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CsViewWatchRewardedVideoVar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // mapBindings finds bound views by their tags, so each captured view has its tag cleared
        // afterward.
        this.adLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The all-ones field initializer is replaced here by the
        // single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone passes both masks in
                // executeBindings (0x9 and 0xa), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // An id other than these three returns false and leaves every field untouched.
        if (8060943 == variableId) {
            setViewState((com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState) variable);
        }
        else if (8060941 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else if (8060942 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060943);
        super.requestRebind();
    }
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060941);
        super.requestRebind();
    }
    /**
     * Stores the view model only: it raises no dirty bit, requests no rebind, and executeBindings
     * does not read it.
     */
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit that remains for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        int adLabelVISIBLEAdLabelGONE = 0;
        boolean videoAvailableBoolean = false;
        boolean viewStateIsVariant30 = false;
        int android_string_rv_free_label = 0;

        // 0x9 is the view-state bit plus the full-bind bit. A null view state leaves
        // viewStateIsVariant30 false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewState != null) {
                    // read viewState.isVariant3()
                    viewStateIsVariant30 = viewState.isVariant3();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read videoAvailable
                videoAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailableBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                adLabelVISIBLEAdLabelGONE = videoAvailableBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                android_string_rv_free_label = videoAvailableBoolean ? R.string.rv_free_label : R.string.rv_no_available_offers;
        }
        // Example: after setVideoAvailable alone, dirtyFlags is 0x2. That passes this mask but not
        // 0x9, so the root keeps its previous visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            this.adLabel.setVisibility(adLabelVISIBLEAdLabelGONE);
            this.watchRvButtonV3.setEnabled(videoAvailableBoolean);
            this.watchRvButtonV3.setText(android_string_rv_free_label);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant30);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): videoAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
