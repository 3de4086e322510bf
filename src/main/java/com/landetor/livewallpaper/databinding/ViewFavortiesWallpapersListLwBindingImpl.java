/*
 * Drives the visibility of the favorites list container from a FavoritesViewState. setViewState
 * and setVariable store the state, set bit 0 of mDirtyFlags and request a rebind. executeBindings
 * later copies and clears the flags and shows the root only for a Listed state. The RecyclerView
 * is handed to the superclass but gets no bound values here.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.livewallpaper.R;



/**
 * Shows the list root only while the favorites state is an FavoritesViewState.Listed. No texts are bound
 * here.
 */
public class ViewFavortiesWallpapersListLwBindingImpl extends ViewFavortiesWallpapersListLwBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor and reset to 0 by each executeBindings after it takes a
     * copy.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        // Maps wallpapers_list to slot 1 of the two-slot array from mapBindings; slot 0 is cast to
        // the root ConstraintLayout.
        sViewsWithIds.put(R.id.wallpapers_list, 1);
    }

    public ViewFavortiesWallpapersListLwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFavortiesWallpapersListLwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // Replaced with 2 by the invalidateAll call at the end of this constructor, so the first
        // pass sets the visibility.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing while still holding the lock means a state set during the rest of this pass
            // raises its bit again and triggers another pass.
            this.mDirtyFlags = 0;
        }
        FavoritesViewState state = this.mViewState;
        // bit 0: view state changed, bit 1: full rebind
        long viewStateDirtyFlags = dirtyFlags & 3;
        boolean showView = false;
        // Example: a Listed state gives showView true and the root is shown; null or any other
        // subtype gives false and hides the root together with its list.
        if (!(viewStateDirtyFlags == 0 || state == null)) {
            showView = state instanceof FavoritesViewState.Listed;
        }
        if (viewStateDirtyFlags != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.rootLayout, showView);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright; since 2 passes the mask of 3, the next pass recomputes
            // visibility even when no new state was set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false without touching the binding; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewState != variableId) {
            return false;
        }
        setViewState((FavoritesViewState) variable);
        return true;
    }

    public void setViewState(@Nullable FavoritesViewState ViewState) {
        // Stored before the flag is set, so the rebind requested below sees this value.
        this.mViewState = ViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was given zero observable local fields.
        return false;
    }
}
