/*
 * Shows the empty-query container only while the bound SearchResultsViewState is an
 * EmptyQueryState, and fills its title and subtitle from fixed string resources. A state change
 * runs setViewState, which sets bit 0x1, then requestRebind, then executeBindings, which takes the
 * mask under the lock and recomputes visibility. The texts are written only on passes that carry
 * bit 0x2, which only invalidateAll sets. The image view is located by id and gets no bound
 * values.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.livewallpaper.R;



public class SearchResultsEmptyQueryStateLwBindingImpl extends SearchResultsEmptyQueryStateLwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no binding expression, so this table is how mapBindings finds it
        // and puts it in slot 3.
        sViewsWithIds.put(R.id.search_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // update flag
    private long mDirtyFlags = -1L;
    public SearchResultsEmptyQueryStateLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the ConstraintLayout root, 1 the title, 2 the subtitle
        // and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root gets its own field because the base class exposes only the three child views,
        // and executeBindings needs the root to toggle visibility.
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
                // 0x2 marks the one-time setup. The pass it triggers writes both texts and
                // computes visibility from mViewState, so the container is hidden while that is
                // still null.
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
            // A value of any other type throws ClassCastException here.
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
            // Only bit 0x1 is added, so later passes redo visibility but do not set the texts
            // again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        // False is the result kept when viewState is null.
        boolean viewStateEqualsEmptyLYQueryTypeViewStateIsVisible = false;

        // This runs for either bit: a new state (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewState != null
                viewStateEqualsEmptyLYQueryTypeViewStateIsVisible = (viewState) != (null);
                if (viewStateEqualsEmptyLYQueryTypeViewStateIsVisible) {


                    // read viewState instanceof SearchResultsViewState.EmptyQueryState
                    viewStateEqualsEmptyLYQueryTypeViewStateIsVisible = viewState instanceof SearchResultsViewState.EmptyQueryState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an EmptyQueryState passes true to setVisible, while a FoundResultsState
            // or null passes false.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateEqualsEmptyLYQueryTypeViewStateIsVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These strings come from another module's R class and are set only when 0x2 is in the
            // mask.
            this.searchSubtitle.setText(com.landetor.classes.R.string.search_try_other_words);
            this.searchTitle.setText(com.landetor.classes.R.string.search_hint_title_live_wallpapers);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
