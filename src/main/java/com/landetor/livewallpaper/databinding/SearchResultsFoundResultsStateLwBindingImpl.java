/*
 * Toggles the visibility of the found-results container from the bound SearchResultsViewState and
 * does nothing else with the state; the RecyclerView is located but not filled. setViewState sets
 * bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings takes and clears the
 * mask under the object lock. Either bit leads to the same visibility computation.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.livewallpaper.R;



public class SearchResultsFoundResultsStateLwBindingImpl extends SearchResultsFoundResultsStateLwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so mapBindings finds it through this table
        // and stores it in slot 1.
        sViewsWithIds.put(R.id.search_results_recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // update flag
    private long mDirtyFlags = -1L;
    public SearchResultsFoundResultsStateLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the ConstraintLayout root and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept here because the base class exposes only the RecyclerView, and
        // executeBindings needs the root to set visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The RecyclerView is reached by id, so the root is the only view with a binding tag to
        // clear.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with 0x2 means the first pass hides the container while mViewState is still
        // null, until a FoundResultsState is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites a pending 0x1, but both bits trigger the same work in
                // executeBindings, so no update is lost.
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
            // A value of another type throws ClassCastException here.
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
            // The lock pairs with the read-and-clear in executeBindings, so a bit set here is
            // either picked up by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together, so a setter that runs after this point
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        // False is the value used when viewState is null.
        boolean viewStateEqualsFoundResultsViewStateIsVisible = false;

        // The layout is visible only for a non-null SearchResultsViewState.FoundResultsState. A null or any other
        // state hides it.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewState != null
                viewStateEqualsFoundResultsViewStateIsVisible = (viewState) != (null);
                if (viewStateEqualsFoundResultsViewStateIsVisible) {


                    // read viewState instanceof SearchResultsViewState.FoundResultsState
                    viewStateEqualsFoundResultsViewStateIsVisible = viewState instanceof SearchResultsViewState.FoundResultsState;
                }
        }
        // For example, setViewState with a FoundResultsState leaves the mask at 0x1; 0x1 & 0x3 =
        // 0x1, so true is passed to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateEqualsFoundResultsViewStateIsVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
