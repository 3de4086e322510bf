/*
 * Drives the initial search layout: its root is visible only for
 * SearchResultsViewState.InitialState, its two labels get fixed strings, and a click on the
 * browse-all label is passed to the bound SearchFragmentWP. The dirty bits are 0x1 for the view
 * state, 0x2 for the fragment and 0x4 for a full refresh from invalidateAll. executeBindings masks
 * them so each view is touched only when its inputs changed. On a click, ClickListener calls back
 * into _internalCallbackOnClick, which reads mFragment at that moment, so setFragment needs no
 * rebind work.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;

import app.databinding.listener.ClickCallback;
import app.databinding.listener.ClickListener;
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;



import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Implements ClickCallback so that ClickListener can route browseAllLabel clicks back to
 * _internalCallbackOnClick.
 */
public class WllpSearchResultsInitialStateBindingImpl extends WllpSearchResultsInitialStateBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 3, so no tag is cleared for it below.
        sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public WllpSearchResultsInitialStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 categoriesLabel, 2 browseAllLabel, 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WllpSearchResultsInitialStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 1);
        // mCallback15 is assigned first, so the 0x4 pass that this schedules has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the listener and sets the strings, and it also passes the 0x5
                // mask, so the first pass sets visibility as well.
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
        // Id 6 goes to setFragment and id 15 to setViewState; any other id returns false.
        if (6 == variableId) {
            setFragment((SearchFragmentWP) variable);
        }
        else if (15 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentWP Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Neither mask in executeBindings (0x5, 0x4) tests 0x2, so a fragment change alone
            // updates no view; the click handler reads the field directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        // 0x5 joins the state bit 0x1 and the full-refresh bit 0x4; for example, flags of 0x2 from
        // setFragment alone give 0 and leave visibility as it was.
        long viewStateDirtyFlags = dirtyFlags & 0x5L;
        // Example: InitialState gives true, while null or any other state gives false and hides
        // the root.
        boolean viewStateInstanceofInitialViewState = viewStateDirtyFlags != 0 && viewState != null ? viewState instanceof SearchResultsViewState.InitialState : false;

        // Only invalidateAll sets 0x4, so the listener and the strings are applied once and are
        // not reset on state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.browseAllLabel.setOnClickListener(mCallback15);
            this.browseAllLabel.setText(R.string.browse_all);
            this.categoriesLabel.setText(R.string.search_most_popular_categories);
        }
        // the root is shown only in the initial state
        if (viewStateDirtyFlags != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateInstanceofInitialViewState);
        }
    }

    /**
     * sourceId is not checked; mCallback15 is the only ClickListener this class creates, so every
     * call comes from browseAllLabel.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.landetor.wallpapers.ui.fragments.SearchFragmentWP fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Focus is cleared on the fragment's searchView before the module's home is asked for its
        // categories tab.
        if (fragmentJavaLangObjectNull) {
            ((WllpFragmentSearchBinding) fragment.getViewBinding()).searchView.clearFocus();
            // With mFragment null a click does nothing: focus is not cleared and no navigation
            // event is posted.
            fragment.getCommunicationModel().getGoHomeEvent().postValue(NavigationUserEvents.GoToHomeFromSearch.INSTANCE);
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
