/*
 * Binds a rewarded-video button layout to two inputs: a view state that decides whether the whole
 * layout shows, and a nullable Boolean that decides the button's label, whether it is enabled and
 * whether the ad label shows. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes the bits and updates only the views whose inputs changed.
 * The bits are 0x1 for view state, 0x2 for video availability and 0x8 for a full refresh.
 */
package com.landetor.livewallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.core.R;

public class LwViewWatchRewardedVideoVar3BindingImpl extends LwViewWatchRewardedVideoVar3Binding {

    /**
     * With no includes and no id-only views, mapBindings fills its three slots only from tagged
     * views: slot 0 is the root, 1 the button and 2 the label.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LwViewWatchRewardedVideoVar3BindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LwViewWatchRewardedVideoVar3BindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[2], (android.widget.Button) bindings[1]);
        // Clears the tag that mapBindings used to find the view, so the tag is free once the view
        // is bound.
        this.adLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks used by executeBindings (0x9 and 0xa), so a full refresh
            // reruns both the root visibility and the button bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // generated variable ids: viewState, videoAvailable, viewModel
        if (8126476 == variableId) {
            setViewState((com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState) variable);
        } else if (8126474 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        } else if (8126475 == variableId) {
            setViewModel((com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Bit 0x1 selects only the root visibility update in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126476);
        super.requestRebind();
    }
    @Override
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized (this) {
            // Bit 0x2 selects only the label and button updates in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126474);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        // Only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean viewStateIsVariant3 = false;
        int videoAvailableSafeUnboxViewVISIBLEViewGONE = 0;
        boolean videoAvailableSafeUnbox = false;
        int adLabelAndroidStringRv_free_label = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null view state leaves viewStateIsVariant3 false, so the root is passed false.
                if (viewState != null) {
                    // read viewState.isVariant3()
                    viewStateIsVariant3 = viewState.isVariant3();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // read videoAvailable.booleanValue()
            videoAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailableSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read videoAvailable.booleanValue() ? R.string.rv_free_label : R.string.rv_no_available_offers
                adLabelAndroidStringRv_free_label = videoAvailableSafeUnbox ? com.landetor.core.R.string.rv_free_label : com.landetor.core.R.string.rv_no_available_offers;
                // read videoAvailable.booleanValue() ? View.VISIBLE : View.GONE
                videoAvailableSafeUnboxViewVISIBLEViewGONE = ((videoAvailableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The button and label are written only when availability changed or on a full refresh; a
        // view state change alone leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.adLabel.setVisibility(videoAvailableSafeUnboxViewVISIBLEViewGONE);
            this.watchRvButtonV3.setEnabled(videoAvailableSafeUnbox);
            this.watchRvButtonV3.setText(adLabelAndroidStringRv_free_label);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
