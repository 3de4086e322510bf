/*
 * Shows or hides the empty-query search layout according to the current SearchResultsViewState and
 * fills its title and subtitle with fixed strings. The state arrives through setVariable or
 * setViewState, which set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads the flags once under the lock and toggles the root's visibility when
 * either bit is set. It writes the two strings only on the 0x2 pass, since they never depend on
 * the state.
 */
package com.landetor.wallpapers.databinding;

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

import com.landetor.wallpapers.R;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public class WllpSearchResultsEmptyQueryStateBindingImpl extends WllpSearchResultsEmptyQueryStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // search_img is found by its id and placed in slot 3, so unlike the other views its tag is
        // not cleared in the constructor.
        sViewsWithIds.put(R.id.search_img, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WllpSearchResultsEmptyQueryStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the title, 2 the subtitle, 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsEmptyQueryStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit that both the fixed texts and the visibility
                // check respond to.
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
        // 15 is the id that setViewState notifies; any other id is refused with false.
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
        long viewStateDirtyFlags = dirtyFlags & 0x3L;
        // A null state, or one that is not EmptyQueryState, gives false and hides the root; for
        // example FoundResultsState gives false and EmptyQueryState gives true.
        boolean viewStateInstanceofEmptyQueryViewState = viewStateDirtyFlags != 0 && viewState != null ? viewState instanceof SearchResultsViewState.EmptyQueryState : false;

        // the root is shown only in the empty-query state
        if (viewStateDirtyFlags != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceofEmptyQueryViewState);
        }
        // Only invalidateAll sets 0x2, so a setViewState call never rewrites these strings.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchSubtitle.setText(R.string.search_try_other_words);
            this.searchTitle.setText(R.string.search_title_empty_query);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
