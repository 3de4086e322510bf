/*
 * Shows the found-results layout's root ConstraintLayout only while the view state is a
 * found-results state, and hides it otherwise. setViewState and invalidateAll record changes as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under
 * the lock and recomputes the visibility. Binding writes no text or list contents, so the
 * visibility toggle is the only work a rebind does.
 */
package com.landetor.ringtones.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.ringtones.BR;



public class SearchResultsFoundResultsStateBindingImpl extends SearchResultsFoundResultsStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView id in slot 1; slot 0 is the root, so mapBindings needs two slots.
        sViewsWithIds.put(com.landetor.ringtones.R.id.search_results_recycler_view, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchResultsFoundResultsStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the RecyclerView into a two-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes searchResultsRecyclerView; a local field count of 0 means nothing is
        // observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the root's visibility is set on the first pass even before any
        // state arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single full-rebind bit, which
                // still falls inside the 0x3 visibility mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewState.
        if (BR.viewState == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        // Sets bit 0 and requests a rebind on every call, including a repeat of the same state.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags set while this pass runs land in the now-cleared field and trigger the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateBooleanIsFoundResultsViewStateViewViewGoneViewVisible = false;

        // Either bit in 0x3 triggers the check; a null state before the first setViewState still
        // passes false and hides the root.
        if ((dirtyFlags & 0x3L) != 0) {

            // Shown only for a SearchResultsViewState.FoundResultsState; a null or any other state passes false.
            if ((viewState != null) && (viewState instanceof SearchResultsViewState.FoundResultsState)) {
                viewStateBooleanIsFoundResultsViewStateViewViewGoneViewVisible = true;
            } else {
                viewStateBooleanIsFoundResultsViewStateViewViewGoneViewVisible = false;
            }
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateBooleanIsFoundResultsViewStateViewViewGoneViewVisible);
        }
    }
    // bit 0 (0x1L): viewState changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
