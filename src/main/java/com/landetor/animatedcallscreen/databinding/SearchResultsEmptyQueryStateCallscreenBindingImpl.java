/*
 * Applies SearchResultsViewState to the empty-query layout through a dirty-bit word: bit 0x1 marks
 * a new view state and bit 0x2 a full rebind. setViewState and invalidateAll only set bits and ask
 * for a rebind. executeBindings then takes and clears the bits under the object lock and pushes
 * them to the views, so several setter calls before a pass collapse into one update.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;


/**
 * Shows its root only while the view state is an EmptyQueryState. The title and subtitle texts
 * are set only on a full rebind.
 */
public class SearchResultsEmptyQueryStateCallscreenBindingImpl extends SearchResultsEmptyQueryStateCallscreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id lookup; the title and subtitle land in slots 1 and 2 of the
        // four-slot bindings array without an entry in this table.
        sViewsWithIds.put(R.id.search_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsEmptyQueryStateCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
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
        // The full-rebind bit set here replaces the all-ones start value of mDirtyFlags. With no
        // view state yet, the first pass leaves the root GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, but 0x2 alone passes the 0x3 mask,
                // so visibility is still recomputed.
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
            // Copying and clearing under the lock keeps bits that a setter on another thread adds
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsEmptyQuery = false;

        // Example: setViewState alone leaves dirtyFlags at 0x1, which passes this 0x3 mask, so
        // visibility is recomputed but the 0x2 text block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view state keeps the flag false, so the root is hidden just as for any
                // state other than EmptyQueryState.
                if (viewState != null) {
                    // read viewState is EmptyQueryState
                    viewStateIsEmptyQuery = (viewState) instanceof SearchResultsViewState.EmptyQueryState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility((viewStateIsEmptyQuery) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(com.landetor.classes.R.string.search_try_other_words);
            this.searchTitle.setText(com.landetor.classes.R.string.search_empty_query_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
