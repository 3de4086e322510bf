/*
 * Keeps the no-results search layout in step with a SearchResultsViewState using two dirty bits:
 * 0x1 marks a new state from setViewState or setVariable, and 0x2 marks a full invalidation from
 * invalidateAll. Both setters record their bit under the object lock and then ask for a rebind.
 * executeBindings later takes and clears the bits and does only the work they call for. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first pass applies
 * texts and visibility together.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binds the "no results" search layout. The root is shown only while the search state is a
 * NoResultsState, and the two texts are set once per full invalidation.
 */
public class SearchResultsNoResultsStateCallscreenBindingImpl extends SearchResultsNoResultsStateCallscreenBinding  {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id; the image lands at index 3 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.no_results_state_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    /**
     * Allocates a four-slot array: index 0 the root layout, 1 the title, 2 the subtitle and 3 the
     * image; the private constructor relies on these positions for its casts.
     */
    public SearchResultsNoResultsStateCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsNoResultsStateCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched; see onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the views, once they have been mapped.
        this.boundView.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings sets both
        // texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
                // 0x2 alone already passes the 0x3 visibility check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewState id is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the flag is set, so the pass requested below reads the new
        // state.
        this.mViewState = ViewState;
        synchronized(this) {
            // Sets only the state bit. For example, setViewState(NoResultsState) gives flags 0x1:
            // visibility is recomputed but the 0x2 text branch is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter call racing with this pass sets its
        // bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsNoResults = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state leaves the flag false, so the root is hidden.
                if (viewState != null) {
                    // read viewState == NoResults
                    viewStateIsNoResults = viewState instanceof SearchResultsViewState.NoResultsState;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.boundView.setVisibility((viewStateIsNoResults) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs only after invalidateAll, since setViewState never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(com.landetor.classes.R.string.search_try_other_words);
            this.searchTitle.setText(com.landetor.classes.R.string.search_no_results_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
