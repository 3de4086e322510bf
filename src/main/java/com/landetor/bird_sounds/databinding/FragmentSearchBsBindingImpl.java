/*
 * Wires the search layout's views to a fragment and a view model, and pushes one shared search
 * results view state into four included state layouts. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose masks match. The view model's LiveData is
 * observed as local field 1, so each new value re-enters through onFieldChange and triggers
 * another pass; invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * four nested bindings.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.R;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import com.landetor.bird_sounds.ui.viewmodel.SearchViewModelBS;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS;

public class FragmentSearchBsBindingImpl extends FragmentSearchBsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array; slot 0, the root, contains four included layouts
        // whose bindings land in slots 2 to 5 in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state_bs", "search_results_empty_query_state_bs", "search_results_found_results_state_bs", "search_results_no_results_state_bs"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.bird_sounds.R.layout.search_results_initial_state_bs,
                com.landetor.bird_sounds.R.layout.search_results_empty_query_state_bs,
                com.landetor.bird_sounds.R.layout.search_results_found_results_state_bs,
                com.landetor.bird_sounds.R.layout.search_results_no_results_state_bs});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search view has no expression bound to it but is kept in slot 6 so the base class
        // field can hold it.
        sViewsWithIds.put(com.landetor.bird_sounds.R.id.searchView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, match the cases in onFieldChange; the casts pick
        // slots 3, 4, 2 and 5 for the included states, 6 for the search view and 1 for the title.
        super(bindingComponent, root, 5
            , (com.landetor.bird_sounds.databinding.SearchResultsEmptyQueryStateBsBinding) bindings[3]
            , (com.landetor.bird_sounds.databinding.SearchResultsFoundResultsStateBsBinding) bindings[4]
            , (com.landetor.bird_sounds.databinding.SearchResultsInitialStateBsBinding) bindings[2]
            , (com.landetor.bird_sounds.databinding.SearchResultsNoResultsStateBsBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root layout and title are cleared before setRootTag links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.titleSearch.setTag(null);
        setRootTag(root);
        // A first full pass fills the title and state layouts even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x80 stays set; 0x80 lies inside masks
                // 0xc2 and 0xa0 and the title test, so the next executeBindings runs every branch.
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
            // Own bits are checked under the lock first; the children are asked afterwards,
            // outside it, and any one with work makes this return true.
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
        // Ids other than 6 and 14 are ignored and reported as false, telling the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setFragment((SearchFragmentBS) variable);
        }
        else if (14 == variableId) {
            setViewModel((SearchViewModelBS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentBS Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 falls only inside mask 0xa0, so the next pass hands the fragment to the
            // initial state layout without re-reading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModelBS viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 falls inside mask 0xc2, so the next pass fetches the LiveData from this
            // view model and registers it again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed local field to its handler: 0, 2, 3 and 4 are included bindings and
        // 1 is the view model's LiveData; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.bird_sounds.databinding.SearchResultsFoundResultsStateBsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((androidx.lifecycle.LiveData<SearchResultsViewState>) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.bird_sounds.databinding.SearchResultsNoResultsStateBsBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.bird_sounds.databinding.SearchResultsEmptyQueryStateBsBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.bird_sounds.databinding.SearchResultsInitialStateBsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.bird_sounds.databinding.SearchResultsFoundResultsStateBsBinding SearchResultsFoundResults, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids return false and cause no
        // rebind. Bit 0x1 lies outside masks 0xc2, 0xa0 and 0x80, so the resulting pass only
        // reaches the executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(androidx.lifecycle.LiveData<SearchResultsViewState> ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside mask 0xc2, so a new LiveData value is read with getValue
                    // and pushed to all four state layouts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.bird_sounds.databinding.SearchResultsNoResultsStateBsBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.bird_sounds.databinding.SearchResultsEmptyQueryStateBsBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.bird_sounds.databinding.SearchResultsInitialStateBsBinding SearchResultsInitial, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragmentBS fragment = mFragment;
        SearchViewModelBS viewModel = mViewModel;
        androidx.lifecycle.LiveData<SearchResultsViewState> viewModelSearchResultsViewState = null;
        SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;

        // Worked example: after setViewModel alone the bits are 0x40; 0x40 & 0xc2 is nonzero and
        // 0x40 & 0xa0 is zero, so only the view state branch runs.
        long dirtyFlagsOfficialConditionConditionNullOfficialNotOfficialNotNull = dirtyFlags & 0xc2L;
        long dirtyFlagsAndConditionNotNullOfficialAndVisibleGone = dirtyFlags & 0xa0L;
        if ((dirtyFlagsOfficialConditionConditionNullOfficialNotOfficialNotNull) != 0) {
            if (viewModel != null) {
                // read viewModel.searchResultsViewState
                viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
            }
            // Registered again on each view state pass, so local field 1 follows whichever
            // LiveData the current view model returns.
            updateLiveDataRegistration(1, viewModelSearchResultsViewState);

            if (viewModelSearchResultsViewState != null) {
                // read viewModel.searchResultsViewState.getValue()
                viewModelSearchResultsViewStateGetValue = viewModelSearchResultsViewState.getValue();
            }
        }
        // Every state layout gets the same value, which is null when there is no view model, no
        // LiveData or no value yet.
        if ((dirtyFlagsOfficialConditionConditionNullOfficialNotOfficialNotNull) != 0) {
            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        if ((dirtyFlagsAndConditionNotNullOfficialAndVisibleGone) != 0) {
            this.searchResultsInitial.setFragment(fragment);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title text is set only when bit 0x80 is set, which only invalidateAll does.
            this.titleSearch.setText(R.string.search_title);
        }
        // Children execute only after their variables were set above, so each applies this pass's
        // values.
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
        flag 7 (0x80L): null
    flag mapping end*/
}
