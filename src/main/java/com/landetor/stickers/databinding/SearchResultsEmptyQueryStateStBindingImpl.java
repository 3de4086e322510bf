/*
 * setViewState records the state, sets dirty bit 0x1, notifies id 15 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears a snapshot of these bits under the
 * instance lock, computes one boolean from the state for setVisible, and writes the texts
 * according to the bits.
 */
package com.landetor.stickers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.stickers.R;

/**
 * Shows the root only while the view state is a SearchResultsViewState.EmptyQueryState. The fixed title and subtitle
 * texts are set on full rebinds.
 */
public class SearchResultsEmptyQueryStateStBindingImpl extends SearchResultsEmptyQueryStateStBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id. The root and the two text views at indices 0 to 2 are found
        // by their binding tags, and mapBindings gets 4 slots to cover indices 0 to 3.
        sViewsWithIds.put(com.landetor.stickers.R.id.search_img, 3);
    }
    /**
     * The base class has no field for the root container, so it is kept here. Its visibility is
     * what executeBindings toggles.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsEmptyQueryStateStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending 0x1 bit, because 0x2 on its own
                // makes executeBindings redo every binding.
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
        // 15 is the same view state id the setter passes to notifyPropertyChanged. Any other id
        // returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        // This defaults to false, so with a null viewState the instanceof check is skipped and
        // setVisible gets false.
        boolean viewStateIsEmptyState = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    viewStateIsEmptyState = viewState instanceof SearchResultsViewState.EmptyQueryState;
                }
        }
        // Example: setViewState with an EmptyQueryState leaves the flags at 0x1. 0x1 & 0x3 is
        // nonzero, so visibility is updated, but 0x1 & 0x2 is zero, so the texts are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchSubtitle.setText(R.string.search_try_other_words);
            this.searchTitle.setText(R.string.search_stickers_title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
