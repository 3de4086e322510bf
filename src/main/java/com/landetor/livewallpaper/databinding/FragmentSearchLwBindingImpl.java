/*
 * Keeps four included state layouts in step with the search view model's results state. The
 * constructor maps views and includes, makes this binding their parent and schedules a first pass.
 * Setters and change callbacks OR bits into mDirtyFlags under the instance lock. executeBindings
 * takes those bits, reads the state LiveData when the view model or state changed, pushes the
 * value to every include, hands the fragment to the initial-state include, sets the title, then
 * runs each include's own pass.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.BR;
import com.landetor.livewallpaper.R;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landetor.livewallpaper.ui.fragment.SearchFragmentLW;
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel;

public class FragmentSearchLwBindingImpl extends FragmentSearchLwBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the four includes sit inside view 0 (the root) and take slots 2 to
        // 5, in the same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state_lw", "search_results_empty_query_state_lw", "search_results_found_results_state_lw", "search_results_no_results_state_lw"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.search_results_initial_state_lw,
                R.layout.search_results_empty_query_state_lw,
                R.layout.search_results_found_results_state_lw,
                R.layout.search_results_no_results_state_lw});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6; slot 1, the title, is found by mapBindings without an id entry.
        sViewsWithIds.put(R.id.search_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchLwBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer ids 0 to 4, the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (SearchResultsEmptyQueryStateLwBinding) bindings[3]
            , (SearchResultsFoundResultsStateLwBinding) bindings[4]
            , (SearchResultsInitialStateLwBinding) bindings[2]
            , (SearchResultsNoResultsStateLwBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of each include, so a rebind one of them requests is
        // routed through this binding.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.wlpTitleSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, which hits all three masks in executeBindings;
                // the includes keep separate flags, so each is invalidated as well.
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
        // Own flags first, then each include; false only when all five are clean.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller no variable here matched.
        if (BR.fragment == variableId) {
            setFragment((SearchFragmentLW) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable SearchFragmentLW Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 5 is in the 0xa0 mask only, so a new fragment reaches the initial-state include
            // without re-reading the view state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 & 0xc2 = 0x40, so the next pass fetches the new view model's LiveData and
            // re-registers it in slot 1.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Includes hold their own owner; LiveData expressions inside them are only observed once
        // it is set.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 1 is the view-state LiveData registered
        // in executeBindings, the others follow the flag table; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((SearchResultsFoundResultsStateLwBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((SearchResultsNoResultsStateLwBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((SearchResultsEmptyQueryStateLwBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((SearchResultsInitialStateLwBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(SearchResultsFoundResultsStateLwBinding SearchResultsFoundResults, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and bit 0x2 falls in the 0xc2 mask, so
        // the new state reaches the includes on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(SearchResultsNoResultsStateLwBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(SearchResultsEmptyQueryStateLwBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(SearchResultsInitialStateLwBinding SearchResultsInitial, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits set while views update survive for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        SearchFragmentLW fragment = mFragment;
        SearchViewModel viewModel = mViewModel;
        LiveData viewModelSearchResultsViewState = null;
        SearchResultsViewState viewModelSearchResultsViewStateValue = null;

        // 0xc2 = initial bind (0x80) | viewModel (0x40) | view state (0x2).
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchResultsViewState
                    viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
                }
                // Ties the LiveData found, possibly null, to observer slot 1, so its changes come
                // back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelSearchResultsViewState);

                // A null view model, a null LiveData or no value yet all leave the state null, and
                // null is what the includes then receive.
                if (viewModelSearchResultsViewState != null) {
                    // read viewModel.searchResultsViewState.getValue()
                    viewModelSearchResultsViewStateValue = (SearchResultsViewState) viewModelSearchResultsViewState.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateValue);
        }
        // 0xa0 = initial bind | fragment. Example: setFragment alone leaves 0x20; 0x20 & 0xc2 = 0
        // skips the state block, while 0x20 & 0xa0 = 0x20 passes here.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.searchResultsInitial.setFragment(fragment);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Fixed text, so it is set only when the initial-bind bit is present.
            this.wlpTitleSearch.setText(com.landetor.classes.R.string.search_title);
        }
        // Includes run after the values above are pushed, so they bind the fresh state in this
        // same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultsFoundResults
        flag 1 (0x2L): viewModel.searchResultsViewState
        flag 2 (0x4L): searchResultsNoResults
        flag 3 (0x8L): searchResultsEmptyQuery
        flag 4 (0x10L): searchResultsInitial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial bind
    flag mapping end*/
}
