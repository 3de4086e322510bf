/*
 * Keeps the visibility of a ConstraintLayout root in step with a SearchResultsViewState.
 * setViewState and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, then shows the root
 * only when the state is a FoundResultsState. Bit 0x1 marks a new view state and bit 0x2 a full
 * refresh, so a pass driven by either bit recomputes visibility. The RecyclerView is handed to the
 * base class and is otherwise left alone here.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only while the view state is a SearchResultsViewState.FoundResultsState; this binding puts no
 * content into the RecyclerView.
 */
public class SearchResultsFoundResultsStateUcBindingImpl extends SearchResultsFoundResultsStateUcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1 of the bindings array, the slot the private constructor casts
        // to RecyclerView; slot 0 is the root.
        sViewsWithIds.put(-2013069272, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchResultsFoundResultsStateUcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array from the inflated view tree; the count must cover
        // the highest slot read, here 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchResultsFoundResultsStateUcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Forces a first pass: mViewState is still null there, instanceof is false and the root is
        // hidden until a FoundResultsState is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the same id setViewState announces through notifyPropertyChanged; for any other
        // id the value is ignored and false is returned.
        if (15 == variableId) {

            setViewState((SearchResultsViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsSearchResultFound = false;

        // Example: after setViewState alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so visibility is
        // recomputed; after invalidateAll it is 0x2 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {

            viewStateIsSearchResultFound = (viewState) instanceof SearchResultsViewState.FoundResultsState;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsSearchResultFound);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
