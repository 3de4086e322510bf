/*
 * Keeps the no-results layout in step with a SearchResultsViewState. setViewState sets bit 0x1 and
 * invalidateAll sets 0x2 in dirtyFlags, each requesting a rebind, and executeBindings takes and
 * clears the bits under the lock. Either bit recomputes whether the root is visible, which holds
 * only for a NoResultsState. Only the 0x2 bit resets the title and subtitle to fixed strings, and
 * the image view is otherwise left unbound.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.unitconverter.R;

/**
 * Shows its root only for a SearchResultsViewState.NoResultsState and fills the title and subtitle on each full
 * refresh.
 */
public class SearchResultsNoResultsStateUcBindingImpl extends SearchResultsNoResultsStateUcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped view is slot 3, cast to the ImageView searchImg; slot 1 is the title, slot
        // 2 the subtitle and slot 0 the root.
        sViewsWithIds.put(-2013069277, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows them to 0x2.
     */
    private long dirtyFlags = -1L;

    public SearchResultsNoResultsStateUcBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultsNoResultsStateUcBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
            , (ImageView) objects[3]
            , (TextView) objects[2]
            , (TextView) objects[1]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // setTag(null) is called only on views this binding writes to; searchImg is never written
        // and is left as it is.
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id other than 15 returns false and the value is dropped.
        if (15 == variableId) {
            setViewState((SearchResultsViewState) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentFlags = 0;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsResultNotFound = false;

        if ((currentFlags & 0x3L) != 0) {

            // instanceof is false for null, so a null view state hides the root.
            viewStateIsResultNotFound = (viewState) instanceof SearchResultsViewState.NoResultsState;
        }
        if ((currentFlags & 0x3L) != 0) {

            ViewBindingsKt.setVisible(this.rootLayout, viewStateIsResultNotFound);
        }
        // Example: a setViewState with no pending refresh leaves the flags at 0x1; 0x1 & 0x2 is
        // zero, so the texts set earlier stay unchanged.
        if ((currentFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.search_try_other_words);
            this.searchTitle.setText(R.string.search_no_results_title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
