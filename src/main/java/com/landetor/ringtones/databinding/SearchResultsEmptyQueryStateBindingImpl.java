/*
 * Shows or hides the empty-query layout's root ConstraintLayout according to the current view
 * state, and fills in its two fixed texts. setViewState and invalidateAll record what changed in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those flags under the
 * object's lock and redoes only the work the flags select. Visibility is recomputed after a state
 * change or a full rebind, but the text resources are written only on a full rebind.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.BR;
import com.landetor.ringtones.R;



public class SearchResultsEmptyQueryStateBindingImpl extends SearchResultsEmptyQueryStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts search_img in slot 3 of the bindings array; the constructor reads the root and the
        // two text views from slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.ringtones.R.id.search_img, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchResultsEmptyQueryStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root, one slot per view, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes searchSubtitle and slot 1 searchTitle; the local field count of 0 means
        // no observable fields are tracked, which is why onFieldChange always returns false.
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
        // Starts with the full-rebind bit so that the first executeBindings writes both texts and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every pending bit, including the all-ones
                // starting value, with 0x2 alone; the visibility block still runs because its mask
                // 0x3 includes that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the all-ones starting value included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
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
        // Every call sets bit 0 and asks for a rebind, even if the same state is set again.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set during this
            // pass for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateBooleanIsEmptyQueryViewStateViewViewGoneViewVisible = false;

        // Mask 0x3 covers both the state bit and the full-rebind bit; for example, flags 0x1 after
        // setViewState enter here but skip the text block below.
        if ((dirtyFlags & 0x3L) != 0) {

            // Shown only for a SearchResultsViewState.EmptyQueryState; a null or any other state passes false.
            if ((viewState != null) && (viewState instanceof SearchResultsViewState.EmptyQueryState)) {
                viewStateBooleanIsEmptyQueryViewStateViewViewGoneViewVisible = true;
            } else {
                viewStateBooleanIsEmptyQueryViewStateViewViewGoneViewVisible = false;
            }
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateBooleanIsEmptyQueryViewStateViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These resources never change, so they are written only when the full-rebind bit 0x2
            // is set and not on each state change.
            this.searchSubtitle.setText(R.string.search_no_results_subtitle);
            this.searchTitle.setText(R.string.ringtones_search_empty_query_title);
        }
    }
    // bit 0 (0x1L): viewState changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
