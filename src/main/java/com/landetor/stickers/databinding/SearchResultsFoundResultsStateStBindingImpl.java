/*
 * Toggles the found-results panel from the current view state. setViewState stores the state, sets
 * dirty bit 0x1, notifies id 15 and requests a rebind. invalidateAll, called last in the
 * constructor, sets bit 0x2 so the first pass runs even with no state. executeBindings takes a
 * snapshot of the bits and clears them under the instance lock, then recomputes one boolean and
 * passes it to setVisible.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only while the view state is a SearchResultsViewState.FoundResultsState. Any other state, or null,
 * hides it.
 */
public class SearchResultsFoundResultsStateStBindingImpl extends SearchResultsFoundResultsStateStBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The list is found by id at index 1. The root at index 0 is found by tag, so mapBindings
        // needs 2 slots.
        sViewsWithIds.put(com.landetor.stickers.R.id.search_results_recycler_view, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsFoundResultsStateStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The base class has no field for the root, so it is stored here as the view whose
        // visibility executeBindings sets.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        // The bit is set inside the lock before requestRebind, so the scheduled pass cannot miss
        // it.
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
        // The flags are copied and cleared under the lock, so a setViewState that races with this
        // pass leaves its 0x1 bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        // Both blocks below share the 0x3 mask, so a pass with no dirty bits leaves visibility
        // exactly as it was.
        boolean viewStateIsFoundState = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    viewStateIsFoundState = viewState instanceof SearchResultsViewState.FoundResultsState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsFoundState);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this all-ones value, leaving only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
