/*
 * Binds the search screen: a root ConstraintLayout holding a title, a SearchView and four included
 * state layouts (initial, empty query, found results, no results). Setting the fragment or the
 * view model raises a dirty bit and requests a rebind. executeBindings later reads the view
 * model's loadingState LiveData, hands its current value to all four includes, and gives the
 * fragment to the initial include only. The LiveData is observed as local field 1, so each new
 * value comes back through onFieldChange, raises bit 0x2 and triggers another pass; dirty bits are
 * only read or written while holding this object's lock.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

import app.viewmodels.UnitConverterViewModel;
import com.landetor.unitconverter.R;

public class SearchFragmentUcBindingImpl extends SearchFragmentUcBinding {

    /**
     * Describes the four layouts included inside the root (slot 0), bound into slots 2 to 5 of the
     * bindings array in the order their names are listed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries match the seven binding slots the constructor reads, the same count that
        // is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state_uc", "search_results_empty_query_state_uc", "search_results_found_results_state_uc", "search_results_no_results_state_uc"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.unitconverter.R.layout.search_results_initial_state_uc, com.landetor.unitconverter.R.layout.search_results_empty_query_state_uc,
                com.landetor.unitconverter.R.layout.search_results_found_results_state_uc, com.landetor.unitconverter.R.layout.search_results_no_results_state_uc});
        // The single view located by its id instead of a binding tag goes to slot 6, which the
        // constructor casts to the SearchView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(-2013069269, 6);
    }
    /**
     * Slot 0 of the bindings array, kept so its binding tag can be cleared once mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // local field id of the view model's view state LiveData
        private static final int LIVEDATA_VIEWMODEL_SEARCHRESULTSVIEWSTATE = 1;

    /**
     * Maps the inflated views into seven slots and delegates to the private constructor, which
     * casts each slot to its view or include binding type.
     */
    public SearchFragmentUcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchFragmentUcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange:
        // four includes plus the loadingState LiveData.
        super(bindingComponent, root, 5
            , (com.landetor.unitconverter.databinding.SearchResultsEmptyQueryStateUcBinding) bindings[3]
            , (com.landetor.unitconverter.databinding.SearchResultsFoundResultsStateUcBinding) bindings[4]
            , (com.landetor.unitconverter.databinding.SearchResultsInitialStateUcBinding) bindings[2]
            , (com.landetor.unitconverter.databinding.SearchResultsNoResultsStateUcBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are only needed while mapBindings locates views, so they are cleared on the
        // root and the title after mapping.
        this.rootLayout.setTag(null);
        // Each include is registered as contained in this binding before the first invalidateAll,
        // which in turn invalidates every include.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.wlpTitleSearch.setTag(null);
        setRootTag(root);
        // Starts the first full pass: invalidateAll sets the static bit, which lies inside every
        // mask executeBindings tests.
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
        if (6 == variableId) {
            setFragment((SearchFragmentUC) variable);
        }
        else if (14 == variableId) {
            setViewModel((UnitConverterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentUC Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UnitConverterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.unitconverter.databinding.SearchResultsFoundResultsStateUcBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.unitconverter.databinding.SearchResultsNoResultsStateUcBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.unitconverter.databinding.SearchResultsEmptyQueryStateUcBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.unitconverter.databinding.SearchResultsInitialStateUcBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0 and returns false for any other. The include bits
     * 0x1, 0x4, 0x8 and 0x10 mark this binding as pending, and each include's own bindings run
     * through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeSearchResultsFoundResults(com.landetor.unitconverter.databinding.SearchResultsFoundResultsStateUcBinding SearchResultsFoundResults, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * A new loadingState value raises 0x2, which is part of mask 0xc2, so the next pass reads the
     * value and hands it to all four includes.
     */
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.unitconverter.databinding.SearchResultsNoResultsStateUcBinding SearchResultsNoResults, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.unitconverter.databinding.SearchResultsEmptyQueryStateUcBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.unitconverter.databinding.SearchResultsInitialStateUcBinding SearchResultsInitial, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelSearchResultsViewState = null;
        com.landetor.unitconverter.ui.framents.SearchFragmentUC fragment = mFragment;
        SearchResultsViewState viewModelSearchResultsViewStateValue = null;
        UnitConverterViewModel viewModel = mViewModel;

        // Mask 0xc2 covers the LiveData bit, the view model bit and the static bit. With a null
        // view model the LiveData stays null, but the registration is still updated so local field
        // 1 follows the current view model.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelSearchResultsViewState = viewModel.loadingState;
                }
            updateLiveDataRegistration(LIVEDATA_VIEWMODEL_SEARCHRESULTSVIEWSTATE, viewModelSearchResultsViewState);

                // Without a LiveData the state value stays null and every include receives null;
                // the empty-query include, for one, then hides its root.
                if (viewModelSearchResultsViewState != null) {
                    // read the current value of viewModel.loadingState
                    viewModelSearchResultsViewStateValue = (SearchResultsViewState) viewModelSearchResultsViewState.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateValue);
        }
        // Mask 0xa0 covers the fragment bit and the static bit; only the initial-state include
        // receives the fragment.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.searchResultsInitial.setFragment(fragment);
        }
        // The title text is set only on a full invalidation, since it depends on no variable.
        if ((dirtyFlags & 0x80L) != 0) {
            this.wlpTitleSearch.setText(R.string.search_title);
        }
        // Runs each include's pending bindings after the new values were pushed to it, so every
        // include shows the values set in this same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): searchResultsFoundResults
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): searchResultsNoResults
        flag 3 (0x8L): searchResultsEmptyQuery
        flag 4 (0x10L): searchResultsInitial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): static bindings
    */
}
