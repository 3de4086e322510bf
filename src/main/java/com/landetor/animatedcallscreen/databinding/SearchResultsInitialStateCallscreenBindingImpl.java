/*
 * Binds the initial search layout using three dirty bits: 0x1 for view state, 0x2 for fragment and
 * 0x4 for a full rebind. Setters set their bit, notify property listeners and ask for a rebind.
 * executeBindings snapshots and clears the bits, recomputes root visibility on 0x1 or 0x4, and on
 * 0x4 alone attaches the browse-all listener and writes both labels. That listener, mCallback8,
 * calls back into _internalCallbackOnClick. _internalCallbackOnClick reads mFragment when the
 * click arrives, not when the binding ran.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;




/**
 * Shows its root only while the view state is an InitialState. A click on browse-all clears
 * search focus and sends the categories tab's home event through the communication model.
 */
public class SearchResultsInitialStateCallscreenBindingImpl extends SearchResultsInitialStateCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the categories list is looked up by id, in slot 3; the two labels occupy slots 1
        // and 2 of the four-slot array.
        sViewsWithIds.put(R.id.mpCategoriesRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public SearchResultsInitialStateCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback8 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass attaches the listener and texts. Later passes without 0x4
        // leave them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Checks the fragment id before the view state id. Any other id returns false and changes
        // nothing.
        if (BR.fragment == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a fragment change alone schedules
            // a pass that touches no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        // Asks for a rebind after the listeners are notified, so the visibility change comes in
        // the next executeBindings, not here.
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
            // Clearing under the lock keeps bits set concurrently after the snapshot for the next
            // pass.
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsInitialViewState = false;

        // Mask 0x5 is view state or full rebind. Example: setFragment then setViewState gives 0x3,
        // which passes here through bit 0x1, while 0x3 & 0x4 is 0, so the listener and labels are
        // left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewState != null) {
                    // read viewState is InitialState
                    viewStateIsInitialViewState = (viewState) instanceof SearchResultsViewState.InitialState;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback8);
            this.browseAllLabel.setText(com.landetor.classes.R.string.browse_all);
            this.categoriesLabel.setText(com.landetor.classes.R.string.search_most_popular_categories);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only an InitialState shows the root. Any other state, or null, sets it GONE.
            this.mboundView0.setVisibility((viewStateIsInitialViewState) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment, as before setFragment is first called, makes the click a no-op.
        // Otherwise focus is cleared before the home event is posted.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // The cast needs the fragment's view binding to be a FragmentSearchCallscreenBinding.
        // Otherwise the click throws ClassCastException.
        if (fragmentJavaLangObjectNull) {



            ((FragmentSearchCallscreenBinding) fragment.getViewBinding()).searchView.clearFocus();
            fragment.getPremiumViewModel().getGoHomeEvent().postValue(NavigationUserEvents.GoToHomeFromSearch.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
