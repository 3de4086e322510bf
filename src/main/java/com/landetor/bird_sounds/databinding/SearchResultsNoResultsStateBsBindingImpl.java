/*
 * Binds a SearchResultsViewState to the no-results layout, showing the root only for the
 * no-results state and setting fixed title and subtitle texts. setViewState sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings
 * takes and clears the bits under the lock. It reruns visibility when either bit is set and resets
 * the texts only for bit 0x2.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;


/**
 * Shows its root only while the view state is a SearchResultsViewState.NoResultsState. Its subtitle uses the same
 * string resource as the empty-query layout, but its title uses a different one.
 */
public class SearchResultsNoResultsStateBsBindingImpl extends SearchResultsNoResultsStateBsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // searchImg goes to slot 3 of four. Slot 0 is the root, slot 1 the title and slot 2 the
        // subtitle, matching the casts in the constructor.
        sViewsWithIds.put(R.id.searchImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsNoResultsStateBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsNoResultsStateBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, so onFieldChange returns false
        // for every id.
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
        // Replaces the all-ones start value with 0x2, so the first pass sets the texts and hides
        // the root until a no-results state arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which loses nothing because
                // 0x2 alone reruns the visibility check.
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
        // Id 15 is the id setViewState reports. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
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
        // Stored before the bit is set, so the pass that sees bit 0x1 reads this state or a newer
        // one.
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
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so bits a setter sets during the pass stay
            // for the next one.
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The flag is true only for SearchResultsViewState.NoResultsState; a null state hides the root.
                if (viewState != null) {
                    // the layout is shown only for the no-results state
                    viewStateIsEmpty = viewState instanceof SearchResultsViewState.NoResultsState;
                }


            if ((dirtyFlags & 0x3L) != 0) {
                // Example: setViewState(NoResultsState) gives flags 0x1 and true, so the root
                // shows. A later EmptyQueryState gives false and hides it, and neither change
                // touches the texts.
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmpty);
            }
        }
        // Bit 0x2 is set only by invalidateAll, so view-state changes never reset these texts.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.search_no_results_subtitle);
            this.searchTitle.setText(R.string.search_no_results_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
