/*
 * Binds layout variables to the views of the first rewarded-video button layout. The root
 * ConstraintLayout is shown only when the view state reports variant 1, and the button's enabled
 * state and text follow videoAvailable. Each setter stores its value, ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. Bit 0x8, set by invalidateAll, forces both
 * updates.
 */
package com.landetor.livewallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.R;

public class LwViewWatchRewardedVideoVar1BindingImpl extends LwViewWatchRewardedVideoVar1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds the two views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LwViewWatchRewardedVideoVar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root ConstraintLayout and index 1
        // is the button handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LwViewWatchRewardedVideoVar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false without checking anything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that the binding holds
        // direct references.
        this.mboundView0.setTag(null);
        this.watchRvButtonV1.setTag(null);
        setRootTag(root);
        // Starts from bit 0x8, so the first pass sets visibility, enabled state and text even if
        // no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so any pending bits are replaced; 0x8 alone still
                // matches both the 0x9 and 0xa masks.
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
        // An unknown id leaves variableSet false, so the caller learns this layout has no such
        // variable.
        if (7929862 == variableId) {
            setViewState((com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState) variable);
        }
        else if (7929860 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else if (7929861 == variableId) {
            setViewModel((com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 marks viewState; combined with 0x8 it forms the 0x9 mask that guards the
            // visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            // Bit 0x2 marks videoAvailable; combined with 0x8 it forms the 0xa mask that guards
            // the button update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929860);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings does not read it.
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
            // Copying and clearing under the same lock the setters use means a setter that runs
            // during this pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        boolean viewStateIsVariant1 = false;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        int watchRvButtonV1TextRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVideoAvailable = false;

        // Example: after only setVideoAvailable, dirtyFlags is 0x2. 0x2 & 0x9 is 0, so viewState
        // is skipped; 0x2 & 0xa is nonzero, so the button is updated.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null state keeps viewStateIsVariant1 false, so setVisible receives false.
                if (viewState != null) {
                    // read viewState.isVariant1
                    viewStateIsVariant1 = viewState.isVariant1();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable)
                    androidxDatabindingViewDataBindingSafeUnboxVideoAvailable = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVideoAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read safeUnbox(videoAvailable) ? rv_watch_ad_label : rv_no_available_offers
                    watchRvButtonV1TextRes = ((androidxDatabindingViewDataBindingSafeUnboxVideoAvailable) ? (com.landetor.core.R.string.rv_watch_ad_label) : (com.landetor.core.R.string.rv_no_available_offers));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both view writes come after all the reads, so each pass applies one snapshot of the
            // fields.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // True gives an enabled button labelled rv_watch_ad_label; false or null gives a
            // disabled button labelled rv_no_available_offers.
            this.watchRvButtonV1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVideoAvailable);
            this.watchRvButtonV1.setText(watchRvButtonV1TextRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
