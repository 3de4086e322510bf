/*
 * Implements the search screen binding: mapBindings fills a seven-slot array with the root, the
 * title, four included result layouts and the SearchView, and the constructor registers the
 * included bindings as owned by this one. Changes arrive through setFragment, setViewModel or
 * observed LiveData and nested bindings, and each sets a bit in mDirtyFlags. executeBindings
 * copies and clears the flags under the lock, reads the view model's loading state and pushes that
 * value into all four child bindings, then runs each child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also cascade to the four children.
 */
package com.landetor.stickers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.BR;
import com.landetor.stickers.R;

public class FragmentSearchStBindingImpl extends FragmentSearchStBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the four includes placed under the root (index 0) take slots 2 to
        // 5, each paired with its layout name and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state_st", "search_results_empty_query_state_st", "search_results_found_results_state_st", "search_results_no_results_state_st"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.search_results_initial_state_st, R.layout.search_results_empty_query_state_st, R.layout.search_results_found_results_state_st, R.layout.search_results_no_results_state_st});
        sViewsWithIds = new SparseIntArray();
        // search_view is the only plain view found by id, at slot 6; slot 1 holds the title
        // TextView.
        sViewsWithIds.put(R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 7 is the highest index used (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match onFieldChange cases 0 to 4: the four nested bindings plus the
        // view model's loading-state LiveData. Slots map as 2 initial, 3 empty query, 4 found
        // results and 5 no results.
        super(bindingComponent, root, 5
            , (com.landetor.stickers.databinding.SearchResultsEmptyQueryStateStBinding) bindings[3]
            , (com.landetor.stickers.databinding.SearchResultsFoundResultsStateStBinding) bindings[4]
            , (com.landetor.stickers.databinding.SearchResultsInitialStateStBinding) bindings[2]
            , (com.landetor.stickers.databinding.SearchResultsNoResultsStateStBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as owned by this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below then forward to it.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.wlpTitleSearch.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll reaches into the four child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; it is assigned rather than OR-ed in, because every
                // branch in executeBindings tests it.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind here also refreshes their own views.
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
        // Checked only once this binding's own flags are clear; any pending child makes the whole
        // binding pending.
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
        // Ids 6 and 14 are the same ids the setters pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (6 == variableId) {
            setFragment((com.landetor.stickers.ui.fragments.SearchFragmentSt) variable);
        }
        else if (14 == variableId) {
            setViewModel((app.stickers.StickerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.stickers.ui.fragments.SearchFragmentSt Fragment) {
        // Stored before the flag is set and the rebind is requested, so the next executeBindings
        // reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 is inside the 0xa0 mask, so a new fragment reaches only searchResultsInitial.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.stickers.StickerSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is inside the 0xc2 mask, so a new view model makes the next pass reread its
            // loading state and re-register slot 1 on it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for a whole-object change (BR._all); the base class uses
        // that result to decide whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.stickers.databinding.SearchResultsFoundResultsStateStBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.stickers.databinding.SearchResultsNoResultsStateStBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.stickers.databinding.SearchResultsEmptyQueryStateStBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.stickers.databinding.SearchResultsInitialStateStBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.stickers.databinding.SearchResultsFoundResultsStateStBinding SearchResultsFoundResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only marks this binding as pending; the child's own views are
                    // refreshed by executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(androidx.lifecycle.MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside the 0xc2 mask, so a new loading-state value is pushed into
                    // all four children on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.stickers.databinding.SearchResultsNoResultsStateStBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 marks this binding as pending while the no-results child has
                    // changed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.stickers.databinding.SearchResultsEmptyQueryStateStBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks this binding as pending while the empty-query child has
                    // changed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.stickers.databinding.SearchResultsInitialStateStBinding SearchResultsInitial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 marks this binding as pending while the initial-state child has
                    // changed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData observations follow the same lifecycle as
        // this binding's.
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
            // The flags are read and reset under one lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.stickers.ui.fragments.SearchFragmentSt fragment = mFragment;
        androidx.lifecycle.LiveData viewModelLoadingState = null;
        app.stickers.StickerSearchViewModel viewModel = mViewModel;
        com.landetor.common.ui.viewstate.SearchResultsViewState viewModelLoadingStateValue = null;

        // 0xc2 covers a full rebind, a new view model and a new loading-state value. For example,
        // after setViewModel alone the flags are 0x40, and 0x40 & 0xc2 = 0x40, so this branch
        // runs.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel == null ? null : viewModel.loadingState
            viewModelLoadingState = (viewModel != null) ? viewModel.getLoadingState() : viewModelLoadingState;
            // Points slot 1 at the current LiveData so later value changes reach
            // onChangeViewModelSearchResultsViewState; with no view model, null is passed.
            updateLiveDataRegistration(1, viewModelLoadingState);

                // With no view model or no LiveData the value stays null, and null is what every
                // child receives.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.value
                    viewModelLoadingStateValue = (com.landetor.common.ui.viewstate.SearchResultsViewState) viewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // All four children receive the same state value.
            this.searchResultsEmptyQuery.setViewState(viewModelLoadingStateValue);
            this.searchResultsFoundResults.setViewState(viewModelLoadingStateValue);
            this.searchResultsInitial.setViewState(viewModelLoadingStateValue);
            this.searchResultsNoResults.setViewState(viewModelLoadingStateValue);
        }
        // 0xa0 means a full rebind or a new fragment; for example, setFragment alone gives 0x20 &
        // 0xa0 = 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.searchResultsInitial.setFragment(fragment);
        }
        // After setFragment alone, 0x20 & 0x80 = 0, so the title text is not set again.
        if ((dirtyFlags & 0x80L) != 0) {
            // title text from a string resource of the base app
            this.wlpTitleSearch.setText(R.string.search_title);
        }
        // Runs each child's pending bindings right away, after the view states above have been
        // assigned to them.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultsFoundResults
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): searchResultsNoResults
        flag 3 (0x8L): searchResultsEmptyQuery
        flag 4 (0x10L): searchResultsInitial
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
