/*
 * Concrete search binding that fans one view-model state out to four included result layouts. The
 * constructor maps seven views, registers the included bindings as children and invalidates
 * everything. Setters and change callbacks set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads the view model's LiveData only when a related bit is
 * set, pushes the state down and then runs each child's pending bindings. Invalidation and the
 * lifecycle owner are forwarded to all four children so they stay in step with the parent.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.fragment.SearchFragmentCM;

import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM;

public class FragmentSearchCmBindingImpl extends FragmentSearchCmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all: the include list under the root at index 0 places four layouts at
    // indexes 2 to 5, index 6 is the search view found by id, and index 1 later supplies
    // titleSearch.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state_cm", "search_results_empty_query_state_cm", "search_results_found_results_state_cm", "search_results_no_results_state_cm"},
            new int[] {2, 3, 4, 5},
            new int[] {-2063400945, -2063400947,
                -2063400946, -2063400944});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSearchCmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-element array from the tables above, and the private constructor
    // then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSearchCmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the count of observed local fields, matching the five cases in onFieldChange. Slots
    // are passed in the superclass's parameter order, not in index order, for example slot 3
    // before slot 2.
    super(bindingComponent, root, 5
        , (com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBinding) bindings[3]
        , (com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBinding) bindings[4]
        , (com.landetor.classical_music.databinding.SearchResultsInitialStateCmBinding) bindings[2]
        , (com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBinding) bindings[5]
        , (android.widget.SearchView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each included binding is registered as a child before invalidateAll runs, and invalidateAll
    // forwards invalidation to all four.
    setContainedBinding(this.searchResultsEmptyQuery);
    setContainedBinding(this.searchResultsFoundResults);
    setContainedBinding(this.searchResultsInitial);
    setContainedBinding(this.searchResultsNoResults);
    this.titleSearch.setTag(null);
    setRootTag(root);
    // Runs last so every view and child binding is in place before the first full rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x80 instead of OR-ing it replaces any partial bits. The full-rebind bit is
        // part of every mask that executeBindings tests (0xc2, 0xa0, 0x80), so every output is
        // recomputed.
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
    // Pending if this binding has dirty bits or if any of the four children still has work; the
    // children are checked outside the lock.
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
    // Only two ids are accepted, the same ones setFragment and setViewModel pass to
    // notifyPropertyChanged. Any other id returns false, which tells the caller the variable does
    // not belong to this layout.
    if (6 == variableId) {
      setFragment((com.landetor.classical_music.ui.fragment.SearchFragmentCM) variable);
    }
    else if (14 == variableId) {
      setViewModel((SearchViewModelCM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SearchFragmentCM Fragment) {
    // Bit 0x20 appears only in mask 0xa0 in executeBindings, so a new fragment reaches
    // searchResultsInitial alone and leaves the title and the search state untouched.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SearchViewModelCM ViewModel) {
    // Bit 0x40 is in mask 0xc2, so a new view model makes executeBindings fetch its
    // searchResultsViewState LiveData afresh, re-register it and push its value to all four
    // children.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 is the view model's LiveData registered in executeBindings, and slots 0 and 2 to 4
    // belong to the included bindings. Any id outside 0 to 4 returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchResultsFoundResults((com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBinding) object, fieldId);
      case 1 :
        return onChangeViewModelSearchResultsViewState((LiveData<SearchResultsViewState>) object, fieldId);
      case 2 :
        return onChangeSearchResultsNoResults((com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBinding) object, fieldId);
      case 3 :
        return onChangeSearchResultsEmptyQuery((com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBinding) object, fieldId);
      case 4 :
        return onChangeSearchResultsInitial((com.landetor.classical_music.databinding.SearchResultsInitialStateCmBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each change handler reacts only to fieldId 0, a change of the whole object. It sets its own
   * bit from the flag map and returns true so a rebind is requested; other field ids are ignored.
   */
  private boolean onChangeSearchResultsFoundResults(SearchResultsFoundResultsStateCmBinding SearchResultsFoundResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is in mask 0xc2, so a new value posted to the LiveData is read again with getValue and
   * pushed to all four children.
   */
  private boolean onChangeViewModelSearchResultsViewState(LiveData<SearchResultsViewState> ViewModelSearchResultsViewState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4, like 0x1, 0x8 and 0x10, appears in none of the masks executeBindings tests. Such a
   * change only causes a pass that runs each child's pending bindings.
   */
  private boolean onChangeSearchResultsNoResults(SearchResultsNoResultsStateCmBinding SearchResultsNoResults, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchResultsEmptyQuery(SearchResultsEmptyQueryStateCmBinding SearchResultsEmptyQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchResultsInitial(SearchResultsInitialStateCmBinding SearchResultsInitial, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child receives the same owner as the parent, so all five bindings share one lifecycle.
    searchResultsInitial.setLifecycleOwner(lifecycleOwner);
    searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
    searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
    searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits that trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the fields once into locals keeps this pass consistent even if a setter replaces
    // them midway.
    com.landetor.classical_music.ui.fragment.SearchFragmentCM fragment = mFragment;
    SearchViewModelCM viewModel = mViewModel;
    LiveData<SearchResultsViewState> viewModelSearchResultsViewState = null;
    SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;

    // Mask 0xc2 covers full rebind, the view model and its LiveData. After setViewModel alone,
    // 0x40 & 0xc2 = 0x40, so this block runs; after setFragment alone, 0x20 & 0xc2 = 0, so it is
    // skipped.
    if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.searchResultsViewState
          viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
        }
        // Called even when viewModel is null, so the slot-1 observer moves to the new LiveData or
        // is dropped. Without this, a replaced view model's old LiveData could keep marking this
        // binding dirty.
        updateLiveDataRegistration(1, viewModelSearchResultsViewState);

        if (viewModelSearchResultsViewState != null) {
          // read the current search view state
          viewModelSearchResultsViewStateGetValue = viewModelSearchResultsViewState.getValue();
        }
    }
    // With no view model, or a LiveData that holds no value yet, all four children receive null.
    if ((dirtyFlags & 0xc2L) != 0) {
      this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
      this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
      this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
      this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
    }
    // Mask 0xa0 covers full rebind and fragment: after setFragment, 0x20 & 0xa0 = 0x20, so
    // searchResultsInitial gets the fragment, and none of the other three children ever does.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.searchResultsInitial.setFragment(fragment);
    }
    // The title comes from a fixed string resource, so it is set only on a full rebind such as the
    // first pass after construction.
    if ((dirtyFlags & 0x80L) != 0) {
      this.titleSearch.setText(R.string.search_title);
    }
    // Children run after the parent has pushed values into them, so each sees the new state in
    // this same pass; these calls happen on every pass, whatever bits were set.
    executeBindingsOn(searchResultsInitial);
    executeBindingsOn(searchResultsEmptyQuery);
    executeBindingsOn(searchResultsFoundResults);
    executeBindingsOn(searchResultsNoResults);
  }

  /**
   * The constructor's invalidateAll replaces this starting value with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: searchResultsFoundResults
      0x2L: viewModel.searchResultsViewState
      0x4L: searchResultsNoResults
      0x8L: searchResultsEmptyQuery
      0x10L: searchResultsInitial
      0x20L: fragment
      0x40L: viewModel
      0x80L: full rebind
  */
}
