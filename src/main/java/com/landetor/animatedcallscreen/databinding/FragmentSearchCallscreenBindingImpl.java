/*
 * Binds the search fragment's layout: a title, a search view and four included result-state
 * layouts, all of which receive the same view state. The fragment and the view model arrive
 * through setVariable or the typed setters. Each setter sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings later reads and clears those bits under the lock and pushes only the
 * values they cover. The view model's uiState LiveData is registered as local field 1, so a new
 * value sets bit 0x2 through onFieldChange and reaches all four included layouts on the next pass.
 * The lifecycle owner and invalidation are forwarded to each included binding so their own
 * observers and dirty bits follow this one.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.animatedcallscreen.BR;
import callscreen.viewmodel.CallScreenSearchViewModel;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;

public class FragmentSearchCallscreenBindingImpl extends FragmentSearchCallscreenBinding {

    /**
     * Describes the includes under the root at slot 0: their include tags, the binding-array slots
     * 2 to 5 they occupy and their layout resources; the size 7 matches the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"search_results_initial_state_callscreen", "search_results_empty_query_state_callscreen", "search_results_found_results_state_callscreen", "search_results_no_results_state_callscreen"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.animatedcallscreen.R.layout.search_results_initial_state_callscreen,
                        com.landetor.animatedcallscreen.R.layout.search_results_empty_query_state_callscreen,
                        com.landetor.animatedcallscreen.R.layout.search_results_found_results_state_callscreen,
                        com.landetor.animatedcallscreen.R.layout.search_results_no_results_state_callscreen});
        // Views that have an id but no binding tag; the search view lands in slot 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 7-slot array: slot 0 is the root
     * ConstraintLayout, slot 1 the title, slots 2 to 5 the included bindings and slot 6 the search
     * view.
     */
    public FragmentSearchCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 matches ids 0 to 4 handled in onFieldChange; the arguments
        // follow the base constructor's order, not the slot order.
        super(bindingComponent, root, 5
            , (com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding) bindings[3]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding) bindings[4]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding) bindings[2]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        // Marks each included binding as contained by this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.titleSearch.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Starts with every binding pending so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResultsInitial.hasPendingBindings()) {
            return true;
        }
        if (searchResultsEmptyQuery.hasPendingBindings()) {
            return true;
        }
        if (searchResultsFoundResults.hasPendingBindings()) {
            return true;
        }
        if (searchResultsNoResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: fragment, 14: viewModel
        if (BR.fragment == variableId) {
            setFragment((SearchFragmentCallScreen) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change of the whole object, by setting its own bit; a change to a
     * single property returns false and leaves the mask unchanged.
     */
    private boolean onChangeSearchResultsFoundResults(com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding SearchResultsFoundResults, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new uiState value sets 0x2, which lies in mask 0xc2, so the next pass reads the value
     * again and hands it to all four includes.
     */
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding SearchResultsInitial, int fieldId) {
        if (fieldId == com.landetor.animatedcallscreen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragmentCallScreen fragment = mFragment;
        CallScreenSearchViewModel viewModel = mViewModel;
        LiveData viewModelUiState = null;
        SearchResultsViewState viewModelUiStateGetValue = null;

        // 0xc2 is 0x80 | 0x40 | 0x2, meaning a full invalidation, a new view model or a new
        // uiState value; for example, after setViewModel alone the mask is 0x40, and 0x40 & 0xc2
        // is nonzero, so this block runs.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel._uiState;
                }
                // Registers uiState as local field 1, replacing any earlier LiveData; with a null
                // view model this passes null, which drops the registration.
                updateLiveDataRegistration(1, viewModelUiState);


                // A null LiveData or an unset value leaves the state null, and that null is then
                // pushed to every include.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.d()
                    viewModelUiStateGetValue = (SearchResultsViewState) viewModelUiState.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.searchResultsEmptyQuery.setViewState(viewModelUiStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelUiStateGetValue);
            this.searchResultsInitial.setViewState(viewModelUiStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelUiStateGetValue);
        }
        // 0xa0 is 0x80 | 0x20: a full invalidation or a new fragment.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.searchResultsInitial.setFragment(fragment);
        }
        // Only invalidateAll sets 0x80, so the title text is set once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleSearch.setText(com.landetor.classes.R.string.search_title);
        }
        // Runs the includes' bindings after their variables were set above, so they bind the new
        // state in this same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultsFoundResults
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): searchResultsNoResults
        flag 3 (0x8L): searchResultsEmptyQuery
        flag 4 (0x10L): searchResultsInitial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
