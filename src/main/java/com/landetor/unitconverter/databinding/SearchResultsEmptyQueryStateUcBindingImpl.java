/*
 * Drives the empty-query state layout from a SearchResultsViewState. setViewState stores the state
 * and raises bit 0x1, and executeBindings turns it into the root's visibility through
 * ViewBindingsKt.setVisible. The two texts come from string resources and are written only when
 * the static bit 0x2 is set. The search fragment binding pushes the same state into this and the
 * other three state layouts, so this layout's visibility depends only on the state's type.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.unitconverter.R;

/**
 * Shows its root only while the view state is a SearchResultsViewState.EmptyQueryState. The title and subtitle are
 * static.
 */
public class SearchResultsEmptyQueryStateUcBindingImpl extends SearchResultsEmptyQueryStateUcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // searchImg carries no binding expression, so it is located by id and stored in slot 3;
        // the other views are found by tag in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.unitconverter.R.id.searchImg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchResultsEmptyQueryStateUcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateUcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root, 1 title, 2 subtitle, 3 image; zero observed local fields, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the views that carried them; the image was found by id and has
        // none to clear.
        this.rootLayout.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation recomputes visibility as
                // well as writing the texts.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
        boolean viewStateEmptyQuery = false;

        // Example: a null state gives false and hides the root, a state of any other type also
        // gives false, and only an EmptyQueryState gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // shown only while the state is the empty query state
                viewStateEmptyQuery = viewState != null ? viewState instanceof SearchResultsViewState.EmptyQueryState : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, viewStateEmptyQuery);
        }
        // Bit 0x2 is raised only by invalidateAll, so the texts are written on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchSubtitle.setText(R.string.search_try_other_words);
            this.searchTitle.setText(R.string.uc_search_empty_query_title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): static bindings
    */
}
