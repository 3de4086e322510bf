/*
 * Drives the found-results layout from SearchResultsViewState using two dirty bits: 0x1 for a new
 * view state and 0x2 for a full rebind. Setters and invalidateAll only set bits and ask for a
 * rebind. executeBindings later snapshots and clears them under the lock. The only view it changes
 * is the root's visibility, which either bit recomputes.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;


/**
 * Shows its root only while the view state is a FoundResultsState. It puts no content into the
 * RecyclerView.
 */
public class SearchResultsFoundResultsStateCallscreenBindingImpl extends SearchResultsFoundResultsStateCallscreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and lands in slot 1 of the two-slot array from
        // mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.search_results_recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsFoundResultsStateCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root ConstraintLayout and index 1 for the RecyclerView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass computes visibility even if
        // setViewState never runs; with a null state the root is GONE.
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
        if (BR.viewState == variableId) {
            // The cast throws ClassCastException if the value is neither null nor a
            // SearchResultsViewState.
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
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a new state set before the first pass still
            // gets the 0x2 work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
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
            // Swapping under the lock means bits set after this line wait for the next pass
            // instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsFoundResults = false;

        // Both bits lead to the same work, so 0x1, 0x2 or 0x3 all give one visibility update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState is FoundResultsState
                    viewStateIsFoundResults = (viewState) instanceof SearchResultsViewState.FoundResultsState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a FoundResultsState gives VISIBLE; an InitialState or null gives GONE,
            // removing the root from layout rather than only hiding it.
            this.mboundView0.setVisibility((viewStateIsFoundResults) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
