/*
 * Concrete binding that drives the button from mVideoAvailable and updates the root when viewState
 * changes. Each setter stores its value, ORs in its own dirty bit (0x1 for viewState, 0x2 for
 * videoAvailable), notifies observers and requests a rebind. executeBindings later takes a
 * snapshot of the bits and updates only the views those bits affect. setVariable routes the
 * numeric ids used in notifyPropertyChanged to the matching setters. invalidateAll sets 0x4, which
 * both input masks (0x5 and 0x6) include, so a full pass refreshes everything.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class ViewWatchRewardedVideoVar1BindingImpl extends ViewWatchRewardedVideoVar1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: the button is found through its binding tag in slot 1, and the root
     * is in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWatchRewardedVideoVar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWatchRewardedVideoVar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits. Nothing is lost, because 0x4 is
                // part of both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the variable was not set.
        if (15 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setViewState((WatchVideoBtnViewState) variable);
        }
        else if (13 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // OR keeps bits from other pending changes; for example, setViewState followed by
            // setVideoAvailable before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A setter that runs during this pass still sets its own dirty bit,
        // so its value is applied on the next pass.
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean videoAvailableUnbox = false;
        int buttonText = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns null into false, so an availability that was never set disables
                // the button.
                videoAvailableUnbox = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0x6L) != 0) {
                // 0x10: video available text, 0x8: video unavailable text
                if(videoAvailableUnbox) {
                        // Example: setVideoAvailable(true) leaves flags at 0x2, so this branch
                        // adds 0x10, buttonTextAvailable gets its constant and the button is
                        // enabled. With false or null, 0x8 is added instead and the other string
                        // is used.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int buttonTextUnavailable = ((dirtyFlags & 0x8L) != 0) ? 2132018202 : 0;
        int buttonTextAvailable = ((dirtyFlags & 0x10L) != 0) ? 2132018201 : 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Only the constant matching videoAvailableUnbox is nonzero at this point, so the
            // choice mirrors the flag set above.
            buttonText = ((videoAvailableUnbox) ? (buttonTextAvailable) : (buttonTextUnavailable));
        }
        // Runs when viewState changed or on a full pass; the call passes a constant false for the
        // root.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setVisible(mboundView0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Enabled state and text come from the same unboxed value, so they always agree.
            this.watchRvButtonV1.setEnabled(videoAvailableUnbox);
            this.watchRvButtonV1.setText(buttonText);
        }
    }
    // Bits: 0x1 viewState, 0x2 videoAvailable, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
