/*
 * Shows or hides a no-results screen according to the current search view state, and fills its
 * title and subtitle from string resources. setViewState stores the state, raises bit 0x1 of
 * mDirtyFlags and asks for a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the lock, then does only the work whose bits
 * are set: either bit recomputes root visibility, and only bit 0x2 rewrites the texts. The
 * constructor ends with invalidateAll, so the first pass writes both the texts and the visibility.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classical_music.R;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Binding for a layout whose root is shown only while the search state is a SearchResultsViewState.NoResultsState.
 * The title and subtitle texts are written only on a full invalidation.
 */
public class SearchResultsNoResultsStateCmBindingImpl extends SearchResultsNoResultsStateCmBinding {

    /**
     * The layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps one view id to slot 3 of the bindings array, which becomes the ImageView passed to
        // the base constructor; slots 0 to 2 are found through view tags instead.
        sViewsWithIds.put(-2063466339, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchResultsNoResultsStateCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 through 3, and the private constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsNoResultsStateCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange has
        // nothing to handle. Slot 1 is the title and slot 2 the subtitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapBindings has placed these views in their slots.
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 & 0x3 is non-zero and visibility is still recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 routes to setViewState. Any other id leaves the state unchanged and returns false.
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
        // The field is written before the flag is raised under the lock, so a pass that sees bit
        // 0x1 also reads the new state.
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewState
        SearchResultsViewState viewState = mViewState;
        // viewState instanceof SearchResultsViewState.NoResultsState
        boolean viewStateEmptyResultsStateVisible = false;
        // viewState != null ? viewState instanceof SearchResultsViewState.NoResultsState : false
        boolean viewStateEmptyResultsStateVisibleViewStateJavaLangObjectNullViewStateEmptyResultsStateVisibleFalse = false;



        // Example: after setViewState with a NoResultsState the flags are 0x1, so visibility
        // becomes true and the 0x2 block below is skipped. Any other state, or null, gives false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewState != null) {
                    // read viewState instanceof SearchResultsViewState.NoResultsState
                    viewStateEmptyResultsStateVisible = viewState instanceof SearchResultsViewState.NoResultsState;
                }
                // read viewState != null ? viewState instanceof SearchResultsViewState.NoResultsState : false
                viewStateEmptyResultsStateVisibleViewStateJavaLangObjectNullViewStateEmptyResultsStateVisibleFalse = ((viewState) != (null)) ? (viewStateEmptyResultsStateVisible) : (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateEmptyResultsStateVisibleViewStateJavaLangObjectNullViewStateEmptyResultsStateVisibleFalse);
        }
        // Bit 0x2 is raised by invalidateAll and never by setViewState, so a state change leaves
        // the texts as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchSubtitle.setText(R.string.search_no_results_subtitle);
            this.searchTitle.setText(R.string.search_no_results_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
