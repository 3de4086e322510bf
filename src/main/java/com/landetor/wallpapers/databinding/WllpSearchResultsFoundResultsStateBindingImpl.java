/*
 * Toggles the visibility of the found-results layout so that it appears only for
 * SearchResultsViewState.FoundResultsState. setViewState and setVariable set dirty bit 0x1 and
 * invalidateAll sets 0x2, and each of them requests a rebind. executeBindings takes and clears
 * those bits under the lock and, when either is set, calls ViewBindingsKt.setVisible on the root.
 * Nothing else in the layout is written, so the RecyclerView's contents are left to other code.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class WllpSearchResultsFoundResultsStateBindingImpl extends WllpSearchResultsFoundResultsStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is looked up by id into slot 1, so no tag is cleared for it in the
        // constructor.
        sViewsWithIds.put(R.id.search_results_recycler_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WllpSearchResultsFoundResultsStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsFoundResultsStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first executeBindings sets visibility before
                // any state arrives, hiding the root while the state is still null.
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
        // 15 is the id that setViewState notifies; any other id returns false.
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
        // Rebinding is only requested here, and executeBindings runs later and reads whatever
        // state is current at that time.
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
        long viewStateDirtyFlags = dirtyFlags & 0x3L;
        // Example: a null state or an EmptyQueryState gives false, and a FoundResultsState gives
        // true.
        boolean viewStateInstanceofFoundResultsViewState = viewStateDirtyFlags != 0 && viewState != null ? viewState instanceof SearchResultsViewState.FoundResultsState : false;

        // the root is shown only when results were found
        if (viewStateDirtyFlags != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceofFoundResultsViewState);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
