/*
 * Drives the initial search layout: the container is visible only for an InitialState, the two
 * labels get fixed texts, and a tap on the browse-all label is routed to the bound fragment. Three
 * dirty bits track pending work: 0x1 for the view state, 0x2 for the fragment and 0x4 for the
 * one-time setup that invalidateAll sets. executeBindings takes and clears them under the lock.
 * The click listener is created once in the constructor and reads mFragment when tapped, so a new
 * fragment needs no listener update.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.livewallpaper.R;



public class SearchResultsInitialStateLwBindingImpl extends SearchResultsInitialStateLwBinding implements com.landetor.livewallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // update flag
    private long mDirtyFlags = -1L;
    public SearchResultsInitialStateLwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the ConstraintLayout root, 1 the categories label, 2 the
        // browse-all label and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback6 = new com.landetor.livewallpaper.generated.callback.OnClickListener(this, 1);
        // mCallback6 is created before this call because the setup pass it schedules attaches that
        // listener to the browse-all label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. Assigning it drops a pending 0x1 or 0x2, but 0x4 alone
                // still passes the 0x5 test, so visibility is recomputed anyway.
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
        if (BR.viewState == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else if (BR.fragment == variableId) {
            // A value of the wrong type throws ClassCastException; the cast is to
            // SearchFragmentLW.
            setFragment((com.landetor.livewallpaper.ui.fragment.SearchFragmentLW) variable);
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
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.landetor.livewallpaper.ui.fragment.SearchFragmentLW Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 matches none of the tests in executeBindings, so the pass this triggers
            // changes no view; the click handler reads mFragment directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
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
        boolean viewStateEqualsInitialViewStateIsVisible = false;

        // 0x5 covers the view-state bit and the setup bit but not the fragment bit. For example, a
        // mask of 0x2 gives 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read viewState != null
                viewStateEqualsInitialViewStateIsVisible = (viewState) != (null);
                if (viewStateEqualsInitialViewStateIsVisible) {


                    // read viewState instanceof SearchResultsViewState.InitialState
                    viewStateEqualsInitialViewStateIsVisible = viewState instanceof SearchResultsViewState.InitialState;
                }
        }
        // The listener and both texts depend on no variable, so they are applied only on setup
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback6);
            this.browseAllLabel.setText(com.landetor.classes.R.string.browse_all);
            this.categoriesLabel.setText(com.landetor.classes.R.string.search_most_popular_categories);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // An InitialState passes true to setVisible; null or any other state passes false.
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateEqualsInitialViewStateIsVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.landetor.livewallpaper.ui.fragment.SearchFragmentLW fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read once into a local, so the null check and the call use the same
        // reference even if setFragment runs in between.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // With no fragment bound the tap does nothing. sourceId is not checked because the
            // only callback created here uses id 1.
            fragment.GoToCategoryTab();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
