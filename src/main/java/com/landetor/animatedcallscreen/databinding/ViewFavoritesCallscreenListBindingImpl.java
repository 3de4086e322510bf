/*
 * Drives only the visibility of the favorites list root from a FavoritesViewState; the
 * RecyclerView is passed up to the base class and never touched here. setViewState records bit 0x1
 * and invalidateAll records bit 0x2 under the object lock, then each requests a rebind.
 * executeBindings takes the bits and recomputes visibility if either is set. With no text to set,
 * both bits lead to the same work.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binds the favorites list root. It is visible only while the state is FavoritesViewState.Listed, and any
 * other state or null hides it.
 */
public class ViewFavoritesCallscreenListBindingImpl extends ViewFavoritesCallscreenListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list has no binding tag, so it is mapped by id into slot 1.
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.callscreen_list, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ViewFavoritesCallscreenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFavoritesCallscreenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the list was found by id.
        this.boundView.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2, so the first pass sets visibility even before any state
        // arrives, which hides the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending 0x1, but both bits lead to the same visibility
                // step, so no update is lost.
                mDirtyFlags = 0x2L;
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
        if (BR.viewState == variableId) {
            // Passing an object that is not a FavoritesViewState for viewState throws
            // ClassCastException at this cast.
            setViewState((FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable FavoritesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Example: setting a Listed state makes the flags 0x1; 0x1 & 0x3 is nonzero, so the
            // next pass makes the root visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock means a state set mid-pass marks them again for
            // the next pass.
            mDirtyFlags = 0;
        }
        FavoritesViewState viewState = mViewState;
        boolean viewStateIsListed = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state keeps the flag false, which hides the list root.
                if (viewState != null) {
                    viewStateIsListed = viewState instanceof FavoritesViewState.Listed;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.boundView.setVisibility((viewStateIsListed) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
