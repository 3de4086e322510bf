/*
 * Tracks one bound variable, the view state, with a two-bit dirty mask: 0x1 for the state and 0x2
 * for a full rebind. setViewState stores the value, sets its bit and requests a rebind.
 * executeBindings then reads and clears the mask under the object lock and applies the visibility
 * and text blocks that the mask selects.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.stickers.R;

/**
 * Shows its root only while the view state is a SearchResultsViewState.NoResultsState. The fixed title and subtitle
 * texts are set only on full invalidation.
 */
public class SearchResultsNoResultsStateStBindingImpl extends SearchResultsNoResultsStateStBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is listed by id, at index 3. The root, the title and the subtitle fill
        // indexes 0 to 2.
        sViewsWithIds.put(com.landetor.stickers.R.id.search_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsNoResultsStateStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers view indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsNoResultsStateStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the subtitle and index 1 to the title, following the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass applies both the visibility and
        // the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which drops a pending 0x1. The visibility block
                // still runs, because its 0x3 mask includes 0x2.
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
        // Only this id is accepted, and any other id returns false.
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
        // Reading and clearing under the setter's lock means a state set during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsNoResultsState = false;

        // Example: setViewState alone gives the flags 0x1. Since 0x1 & 0x3 is nonzero, the
        // visibility is recomputed; since 0x1 & 0x2 is zero, the texts keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state counts as not NoResultsState, so false is passed on.
                if (viewState != null) {
                    // read viewState is NoResultsState
                    viewStateIsNoResultsState = (viewState) instanceof SearchResultsViewState.NoResultsState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsNoResultsState);
        }
        // Both strings are fixed resources that do not depend on the view state.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.search_try_other_words);
            this.searchTitle.setText(R.string.search_no_results_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
