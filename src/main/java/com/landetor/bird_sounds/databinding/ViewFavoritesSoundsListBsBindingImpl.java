/*
 * Shows or hides the favorites list's root layout from a nullable FavoritesViewState. setViewState
 * stores the state, sets dirty bit 0x1 and requests a rebind, and invalidateAll replaces the bits
 * with 0x2. executeBindings takes and clears the bits under the lock and, whenever bit 0x1 or 0x2
 * is set, recomputes a single visibility flag for the root. No text or list content is set here.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.bird_sounds.R;


/**
 * Shows its root only when viewState is a FavoritesViewState.Listed. A null state, or any other state,
 * passes false to setVisible.
 */
public class ViewFavoritesSoundsListBsBindingImpl extends ViewFavoritesSoundsListBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and goes into slot 1, and the root goes into slot 0.
        sViewsWithIds.put(R.id.songs_list, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFavoritesSoundsListBsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFavoritesSoundsListBsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike setViewState, this assigns rather than ORs; either bit is enough to reach
                // the visibility update.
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
        // Id 15 is the only variable accepted, and its value is cast, so a value of any other type
        // throws.
        if (15 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Property id 15 is the same id that setVariable routes here.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a state set while binding runs marks new bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesViewState viewState = mViewState;
        // Any state other than Listed, or null, leaves this false.
        boolean viewStateInstanceofContentViewState = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewState != null) {
                // read viewState is FavoritesViewState.Listed
                viewStateInstanceofContentViewState = viewState instanceof FavoritesViewState.Listed;
            }
        }
        // Example: invalidateAll gives 0x2, 0x2 & 0x3 is 2, so visibility is applied even though
        // no state was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceofContentViewState);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
