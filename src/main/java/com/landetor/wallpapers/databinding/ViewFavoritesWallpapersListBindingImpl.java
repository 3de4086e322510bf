/*
 * Shows or hides the favorites list layout according to the bound FavoritesViewState. setViewState
 * stores the state, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock; when bit 0x1 or the invalidateAll bit 0x2 is set, it makes the root visible
 * unless the state is FavoritesViewState.Empty. No field is observed, so onFieldChange never asks
 * for a rebind.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.R;

public class ViewFavoritesWallpapersListBindingImpl extends ViewFavoritesWallpapersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // wallpapers list view id mapped to binding index 1
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 must match the bindings[1] cast in the private constructor; index 0 is the root.
        sViewsWithIds.put(R.id.wallpapers_list, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewFavoritesWallpapersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFavoritesWallpapersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept in a private field because setVisible acts on it; its layout tag is
        // cleared once it is mapped.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable com.landetor.common.ui.viewstate.FavoritesViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        com.landetor.common.ui.viewstate.FavoritesViewState viewState = mViewState;
        boolean viewStateInstanceofEmptyViewState = false;

        // The instanceof test and the visibility change run only when the state bit or the
        // invalidateAll bit is set; otherwise the pass leaves the root untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            viewStateInstanceofEmptyViewState = (viewState) instanceof com.landetor.common.ui.viewstate.FavoritesViewState.Empty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list hides only for the empty state; any other state or null shows it.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.rootConstraintLayout, !viewStateInstanceofEmptyViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
