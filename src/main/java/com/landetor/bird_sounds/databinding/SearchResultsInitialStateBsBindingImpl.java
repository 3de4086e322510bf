/*
 * Binds the initial-search layout. The root is shown only for the initial state, the two labels
 * get fixed texts, and the browse-all label forwards clicks to the bound fragment. Three dirty
 * bits drive executeBindings: 0x1 for a new view state, 0x2 for a new fragment and 0x4 for a full
 * invalidation. Clicks take a separate path: mCallback1 calls _internalCallbackOnClick, which
 * reads mFragment at click time, so the fragment needs no binding pass.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.generated.callback.OnClickListener;


import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.R;




/**
 * Implements OnClickListener.Listener so the ClickCallback created with source id 1 sends browse-all
 * clicks back to _internalCallbackOnClick.
 */
public class SearchResultsInitialStateBsBindingImpl extends SearchResultsInitialStateBsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed here. Of the four slots, slot 0 is the root, slot 1 the
        // categories label and slot 2 the browse-all label.
        sViewsWithIds.put(R.id.mpCategoriesRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public SearchResultsInitialStateBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable field is tracked and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in both masks 0x5 and 0x4, so the first pass sets
                // visibility, texts and the click listener.
                mDirtyFlags = 0x4L;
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
            // Id 15 maps to the view state and id 6 to the fragment, matching the ids the two
            // setters report. A value of the wrong type throws ClassCastException.
            if (15 == variableId) {
                setViewState((SearchResultsViewState) variable);
            }
            else if (6 == variableId) {
                setFragment((com.landetor.bird_sounds.ui.fragment.SearchFragmentBS) variable);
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
    public void setFragment(@Nullable com.landetor.bird_sounds.ui.fragment.SearchFragmentBS Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside masks 0x5 and 0x4, so a fragment change alone makes
            // executeBindings change no view. It only keeps hasPendingBindings true until the pass
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsInitialSearch = false;

        // Example: flags 0x1 or 0x4 enter this block, but flags 0x2 alone do not, since 0x2 & 0x5
        // is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewState != null) {
                    // the layout is shown only for the initial search state
                    viewStateIsInitialSearch = viewState instanceof SearchResultsViewState.InitialState;
                }


            if ((dirtyFlags & 0x5L) != 0) {
                com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsInitialSearch);
            }
        }
        // The listener and texts never change, so they are bound only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback1);
            this.browseAllLabel.setText(R.string.browse_all);
            this.categoriesLabel.setText(R.string.search_most_popular_categories);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.landetor.bird_sounds.ui.fragment.SearchFragmentBS fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The null test and the call below both use the local copy, so a setFragment(null) between
        // them cannot cause a NullPointerException. sourceId is not checked, since mCallback1 with
        // id 1 is the only callback created here.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // A click before setFragment, or after the fragment is set to null, is ignored.
        if (fragmentJavaLangObjectNull) {
            // clear the search field's focus and show the categories tab
            fragment.browseAllClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
