/*
 * Binds the initial search screen. The root is visible only while the view state is an
 * InitialState, the two labels get fixed strings and a click listener on each full refresh, and a
 * click on browseAllLabel comes back through _internalCallbackOnClick. mDirtyFlags uses bit 0x1
 * for a new view state, 0x2 for a new fragment and 0x4 for invalidateAll; setters set bits and
 * request a rebind, and executeBindings consumes them. The fragment is not pushed into any view;
 * it is read only when a click arrives.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.generated.callback.OnClickListener;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

import app.ui.premium.PremiumViewModel;

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents;

import com.landetor.common.ui.bindings.ViewBindingsKt;
import com.landetor.unitconverter.R;

/**
 * Shows its root only for a SearchResultsViewState.InitialState, and implements OnClickListener.Listener so an
 * OnClickListener can be built from it.
 */
public class SearchResultsInitialStateUcBindingImpl extends SearchResultsInitialStateUcBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one id-mapped view goes to slot 3, which the constructor casts to the categories
        // RecyclerView; slots 1 and 2 are the labels and slot 0 is the root.
        sViewsWithIds.put(-2013069284, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback15;

    public SearchResultsInitialStateUcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateUcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes browseAllLabel and slot 1 categoriesLabel, the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener object forwards clicks to this binding with source id 15; it is built
        // before invalidateAll so the first pass has a listener to attach.
        mCallback15 = new OnClickListener(this, 15);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; 0x4 alone
                // still recomputes visibility through the 0x5 mask.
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
        // Id 15 selects the view state and id 6 the fragment, the same ids their setters pass to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else if (6 == variableId) {
            setFragment((SearchFragmentUC) variable);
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
    public void setFragment(@Nullable SearchFragmentUC Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings; setting it only makes hasPendingBindings
            // true and triggers a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
        boolean viewStateIsInitialState = false;

        // Example: setViewState alone leaves dirtyFlags at 0x1. Because 0x1 & 0x5 is non-zero,
        // visibility is recomputed; because 0x1 & 0x4 is zero, the listener and texts are not
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewState != null) {
                viewStateIsInitialState = viewState instanceof SearchResultsViewState.InitialState;
            }
        }

        // Runs only on a full refresh, which the constructor's invalidateAll requests once, so the
        // labels get their text and listener on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseAllLabel.setOnClickListener(mCallback15);
            this.browseAllLabel.setText(R.string.browse_all);
            this.categoriesLabel.setText(R.string.search_most_popular_categories);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsInitialState);
        }
    }

    // Click on the "browse all" label: drop the search focus and notify the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fragment is read at click time, so a setFragment after binding takes effect without
        // a rebind; with no fragment set, the click does nothing.
        SearchFragmentUC fragment = mFragment;


        // Clears focus on the fragment's searchView first, then sets GoToHomeFromSearch on the
        // PremiumViewModel's ownEvent2; both casts throw ClassCastException if the values are of
        // another type.
        if (fragment != null) {

            ((SearchFragmentUcBinding) fragment.getViewBinding()).searchView.clearFocus();
            ((PremiumViewModel) fragment.premiumViewModel.getValue()).ownEvent2.setValue(NavigationUserEvents.GoToHomeFromSearch.INSTANCE);
               
        }
    }
    /**
     * Set to all bits; Java runs field initialisers before the constructor body whatever their
     * position, so invalidateAll's 0x4 still overwrites this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
