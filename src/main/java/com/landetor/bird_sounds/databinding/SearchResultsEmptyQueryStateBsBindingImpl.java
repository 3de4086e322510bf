/*
 * Binds a SearchResultsViewState to a layout with a root ConstraintLayout, a title, a subtitle and
 * an image, and shows the root only for the empty-query state. Setters record each change as a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and redraws only what they name. Bit 0x1 marks a new view state and bit 0x2 a full
 * invalidation.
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
 * Shows its root only while the view state is an SearchResultsViewState.EmptyQueryState. The title and subtitle texts
 * never change, so they are set only on a full invalidation.
 */
public class SearchResultsEmptyQueryStateBsBindingImpl extends SearchResultsEmptyQueryStateBsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 3 of the bindings array holds the searchImg view, which the constructor passes on
        // as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsEmptyQueryStateBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: slot 0 is the root, slot 3 the image, and slots 1 and 2 the
        // two text views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable field is tracked, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views are already held in fields, so their tags are reset to null.
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2. Because 0x2 lies inside
        // mask 0x3, the first pass also hides the root while no state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That loses
                // nothing, because the 0x2 bit alone already reruns the visibility check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x1 after setViewState until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the id setViewState reports through notifyPropertyChanged. Any other id returns
        // false, and a value of another type throws ClassCastException.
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
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads this state
        // or a newer one.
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
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsEmpty = false;

        // Example: after construction and a first setViewState the flags are 0x3, so both blocks
        // run. A later setViewState gives 0x1, which reruns only this block and leaves the texts
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // the layout is shown only for the empty-query state
                    viewStateIsEmpty = viewState instanceof SearchResultsViewState.EmptyQueryState;
                }


            if ((dirtyFlags & 0x3L) != 0) {
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmpty);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.search_no_results_subtitle);
            this.searchTitle.setText(R.string.search_hint_title_bird_sounds);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
