/*
 * Binds the variables of the second rewarded-video button layout to its views. The root
 * ConstraintLayout is visible only when viewState.isVariant2() returns true, and the button's
 * enabled state and text follow videoAvailable. Each setter records a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and runs only the
 * updates whose masks match.
 */
package com.landetor.livewallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.R;

public class LwViewWatchRewardedVideoVar2BindingImpl extends LwViewWatchRewardedVideoVar2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LwViewWatchRewardedVideoVar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives two bound views: index 0 is the root ConstraintLayout and index 1 is
        // the button passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LwViewWatchRewardedVideoVar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find this view, now that the button field
        // refers to it directly.
        this.watchRvButtonV2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass applies
        // every binding exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value and calls the matching setter; an object of the wrong type
        // throws ClassCastException. Any other id returns false and changes nothing.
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
            // 0x1 together with 0x8 forms the 0x9 mask that guards the visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929862);
        super.requestRebind();
    }
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            // 0x2 together with 0x8 forms the 0xa mask that guards the button's enabled state and
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929860);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings does not read it.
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
            // Clearing under the lock lets a setter that runs during this pass mark bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean viewStateIsVariant2 = false;
        boolean videoAvailableSafeUnbox = false;
        int watchRvButtonV2EnabledRvFreeLabelRvNoAvailableOffers = 0;

        // Example: right after construction dirtyFlags is 0x8, which matches both masks. With both
        // variables null, the root is hidden and the button is disabled with
        // rv_no_available_offers.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewState != null) {
                    // read viewState.variant2
                    viewStateIsVariant2 = viewState.isVariant2();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read videoAvailable, null counts as false
                videoAvailableSafeUnbox = ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailableSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (videoAvailable) ? (@string/rv_free_label) : (@string/rv_no_available_offers)
                watchRvButtonV2EnabledRvFreeLabelRvNoAvailableOffers = ((videoAvailableSafeUnbox) ? (com.landetor.core.R.string.rv_free_label) : (com.landetor.core.R.string.rv_no_available_offers));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A null viewState leaves viewStateIsVariant2 false, so setVisible is asked to
                // hide the root.
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // True gives an enabled button labelled rv_free_label; false or null gives a
                // disabled button labelled rv_no_available_offers.
                this.watchRvButtonV2.setEnabled(videoAvailableSafeUnbox);
                this.watchRvButtonV2.setText(watchRvButtonV2EnabledRvFreeLabelRvNoAvailableOffers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): videoAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): videoAvailable ? @string/rv_free_label : @string/rv_no_available_offers
        flag 5 (0x20L): videoAvailable ? @string/rv_free_label : @string/rv_no_available_offers
    flag mapping end*/
}
