/*
 * Binds the search screen layout: a root ConstraintLayout with a title TextView, a SearchView and
 * four included result-state layouts, fed by a SearchFragment and a RingtoneSearchViewModel.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and does the work. It pushes the view model's current
 * SearchResultsViewState into all four includes, passes the fragment to the initial-state include
 * and sets the title. Last, it runs each include's own pending bindings. Every method reads or
 * writes mDirtyFlags under synchronized(this).
 */
package com.landetor.ringtones.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landetor.ringtones.BR;
import com.landetor.ringtones.ui.fragments.SearchFragment;

import ringtones.viewmodel.RingtoneSearchViewModel;
import com.landetor.ringtones.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings: slot 0 is the root, 1 the title, 2 to
        // 5 the included layouts and 6 the search view, the same order the private constructor
        // casts from bindings[].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three arrays are matched by position (layout name, slot, layout resource), so
        // reordering one without the others would put the wrong binding in a slot and fail at the
        // constructor's casts.
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state", "search_results_empty_query_state", "search_results_found_results_state", "search_results_no_results_state"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.ringtones.R.layout.search_results_initial_state, com.landetor.ringtones.R.layout.search_results_empty_query_state,
                com.landetor.ringtones.R.layout.search_results_found_results_state, com.landetor.ringtones.R.layout.search_results_no_results_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search view is found by its id alone and placed in slot 6.
        sViewsWithIds.put(com.landetor.ringtones.R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 views or included
        // bindings, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the superclass is the number of observer slots, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding) bindings[3]
            , (com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding) bindings[4]
            , (com.landetor.ringtones.databinding.SearchResultsInitialStateBinding) bindings[2]
            , (com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and title only mark them for mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding so its changes reach onFieldChange.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.titleSearch.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces a first full bind, so the title and includes are filled even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which is enough because
                // every mask tested in executeBindings (0xc2, 0xa0, 0x80) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // Includes keep their own flags, so each is invalidated separately before the rebind is
        // requested.
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include in turn; the first
            // pending one returns true.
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
        // 6 and 14 are the ids the two setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, while a known id with a value of the wrong type fails
        // at the cast.
        if (6 == variableId) {
            setFragment((SearchFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((RingtoneSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 lies only in mask 0xa0, so a new fragment is re-sent to the initial-state
            // include and nothing else is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RingtoneSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in mask 0xc2, so the next pass fetches the new view model's LiveData
            // and registers it on slot 1.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 1 is the LiveData registered in executeBindings, the
        // others hold the four includes; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.ringtones.databinding.SearchResultsInitialStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBinding SearchResultsFoundResults, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0xc2, so a new search state is read and sent to all
                    // four includes on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.ringtones.databinding.SearchResultsNoResultsStateBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.ringtones.databinding.SearchResultsInitialStateBinding SearchResultsInitial, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one fragment and one view model.
        SearchFragment fragment = mFragment;
        RingtoneSearchViewModel viewModel = mViewModel;
        SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;
        LiveData viewModelSearchLiveData = null;

        // Example: after setViewModel only 0x40 is set; 0x40 & 0xc2 is non-zero so the state is
        // re-read, while 0x40 & 0xa0 and 0x40 & 0x80 are zero, leaving fragment and title alone.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSearchStateLiveData()
                    viewModelSearchLiveData = viewModel.getSearchStateLiveData();
                }
            // Runs even for a null view model; registering null on slot 1 drops the old observer,
            // so a replaced view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(1, viewModelSearchLiveData);

                // With no view model or no LiveData the state stays null, and null is what the
                // includes receive.
                if (viewModelSearchLiveData != null) {
                    // read the current search view state
                    viewModelSearchResultsViewStateGetValue = (SearchResultsViewState) viewModelSearchLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Only the initial-state include takes the fragment.
            this.searchResultsInitial.setFragment(fragment);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The title is constant, so it is set only on full invalidation (0x80).
            this.titleSearch.setText(R.string.search_title);
        }
        // Runs each include's pending bindings now, after their variables were set above, so they
        // update in this same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultsFoundResults
        flag 1 (0x2L): viewModel.getSearchStateLiveData()
        flag 2 (0x4L): searchResultsNoResults
        flag 3 (0x8L): searchResultsEmptyQuery
        flag 4 (0x10L): searchResultsInitial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
