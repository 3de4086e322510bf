/*
 * Binds the wallpaper search screen: a root ConstraintLayout holding a title TextView, a
 * SearchView and four included state layouts (initial, empty query, found results, no results).
 * Setting the fragment or view model, or a change in the view model's observed LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits. It
 * then pushes the current SearchResultsViewState to all four included bindings, the fragment to
 * the initial-state binding only, and the title string to the TextView. Invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to the four included bindings, so the
 * screen and its children act as one unit.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;

import favorites.viewmodel.WallpaperSearchViewModel;
import com.landetor.wallpapers.R;

public class WllpFragmentSearchBindingImpl extends WllpFragmentSearchBinding {

    /**
     * The includes sit inside the root view at index 0 and fill binding slots 2 to 5 in the listed
     * order, matching the casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id; the SearchView goes to slot 6 of the 7-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"wllp_search_results_initial_state", "wllp_search_results_empty_query_state", "wllp_search_results_found_results_state", "wllp_search_results_no_results_state"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.wllp_search_results_initial_state, R.layout.wllp_search_results_empty_query_state, R.layout.wllp_search_results_found_results_state, R.layout.wllp_search_results_no_results_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 6);
    }

    /**
     * Pending work bits: 0x1 found-results child, 0x2 the view-state LiveData, 0x4 no-results
     * child, 0x8 empty-query child, 0x10 initial child, 0x20 fragment, 0x40 view model, 0x80 full
     * rebind. Every read and write happens under synchronized(this); it starts as all ones until
     * the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public WllpFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 7-slot array before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WllpFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange;
        // slot 1 holds the title TextView.
        super(bindingComponent, root, 5,
                (WllpSearchResultsEmptyQueryStateBinding) bindings[3],
                (WllpSearchResultsFoundResultsStateBinding) bindings[4],
                (WllpSearchResultsInitialStateBinding) bindings[2],
                (WllpSearchResultsNoResultsStateBinding) bindings[5],
                (SearchView) bindings[6],
                (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Attaches each included binding as a child of this binding.
        setContainedBinding(searchResultsEmptyQuery);
        setContainedBinding(searchResultsFoundResults);
        setContainedBinding(searchResultsInitial);
        setContainedBinding(searchResultsNoResults);
        wlpTitleSearch.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x80 falls inside both the 0xc2 and 0xa0 masks, so the next
            // pass redoes every binding whatever other bits were set.
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so they also rebind fully in the executeBindingsOn calls
        // at the end of executeBindings.
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as soon as this binding or any of the four children has work left; the children
            // are asked only after the lock on the own flags is released.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe LiveData under the same
        // lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed field slot to its own dirty bit; an unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((WllpSearchResultsFoundResultsStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((WllpSearchResultsNoResultsStateBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((WllpSearchResultsEmptyQueryStateBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((WllpSearchResultsInitialStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(WllpSearchResultsFoundResultsStateBinding SearchResultsFoundResults, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        // Slot 1 is the LiveData registered in executeBindings; a change sets 0x2 so the next pass
        // rereads its value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(WllpSearchResultsNoResultsStateBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(WllpSearchResultsEmptyQueryStateBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(WllpSearchResultsInitialStateBinding SearchResultsInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 6 and 14, so callers can tell the value was not
        // taken.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((SearchFragmentWP) variable);
        }
        else if (14 == variableId) {
            setViewModel((WallpaperSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentWP Fragment) {
        // The field is written outside the lock and only the dirty bit is synchronized; the rebind
        // is scheduled here, not run.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WallpaperSearchViewModel ViewModel) {
        // Bit 0x40 makes the next pass fetch the LiveData from the new view model and register it
        // in slot 1.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragmentWP Fragment = mFragment;
        WallpaperSearchViewModel ViewModel = mViewModel;
        SearchResultsViewState androidXLifecycleMutableLiveDataValueObject = null;
        LiveData viewModelSearchResultsViewState = null;
        // 0xc2 covers full rebind, view model change and LiveData value change. Example: only
        // setFragment was called, so flags are 0x20; 0x20 & 0xc2 is 0, this block is skipped and
        // only the 0xa0 block below runs.
        if ((dirtyFlags & 0xc2L) != 0) {

            if (ViewModel != null) {
                // With a null view model the LiveData stays null, the registration below receives
                // null, and all four children get a null view state.
                viewModelSearchResultsViewState = ViewModel.getHomeItemsState();
            }
            // Registering in slot 1 routes later value changes of this LiveData to onFieldChange
            // case 1, which sets 0x2 and brings the next pass back here.
            updateLiveDataRegistration(1, viewModelSearchResultsViewState);

            if (viewModelSearchResultsViewState != null) {
                androidXLifecycleMutableLiveDataValueObject = (SearchResultsViewState) viewModelSearchResultsViewState.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // All four included layouts receive the same SearchResultsViewState object, or null.
            this.searchResultsEmptyQuery.setViewState(androidXLifecycleMutableLiveDataValueObject);
            this.searchResultsFoundResults.setViewState(androidXLifecycleMutableLiveDataValueObject);
            this.searchResultsInitial.setViewState(androidXLifecycleMutableLiveDataValueObject);
            this.searchResultsNoResults.setViewState(androidXLifecycleMutableLiveDataValueObject);
        }
        // 0xa0 is full rebind or fragment change; only the initial-state layout takes the
        // fragment.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.searchResultsInitial.setFragment(Fragment);
        }
        // The title text never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.wlpTitleSearch.setText(R.string.search_title);
        }
        // Runs the children's pending bindings in this same pass, after they received the new
        // values above.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
}
