/*
 * Declares the search screen's binding. Besides the search field and the title text, it holds four
 * bindings for included layouts, one for each search-result state, plus bindable slots for the
 * fragment and the view model. The setters are abstract; in FragmentSearchCmBindingImpl they store
 * the value, raise a dirty bit and request a rebind. On that rebind the view model's result state
 * is pushed into all four included bindings. As with the other bindings, instances come from the
 * inflate overloads or bind, which fill in the default component when none is given.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.fragment.SearchFragmentCM;

import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM;

public abstract class FragmentSearchCmBinding extends ViewDataBinding {
  /**
   * The included layouts are held as typed bindings rather than raw views, so the parent can push
   * values into them and forward invalidation and lifecycle calls to them.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateCmBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateCmBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateCmBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateCmBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  @Bindable
  protected SearchFragmentCM mFragment;

  @Bindable
  protected SearchViewModelCM mViewModel;

  /**
   * The Impl constructor supplies these arguments by casting slots of its bindings array, so the
   * parameter order here must match the casts it performs.
   */
  public FragmentSearchCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateCmBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateCmBinding searchResultsFoundResults,
      SearchResultsInitialStateCmBinding searchResultsInitial,
      SearchResultsNoResultsStateCmBinding searchResultsNoResults, SearchView searchView,
      TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  /**
   * Abstract: the implementing class both stores mFragment and schedules the rebind that hands the
   * fragment to searchResultsInitial.
   */
  public abstract void setFragment(@Nullable SearchFragmentCM fragment);

  @Nullable
  public SearchFragmentCM getFragment() {
    return mFragment;
  }

  /**
   * The implementing class stores mViewModel and marks the search state for re-reading on the next
   * pass.
   */
  public abstract void setViewModel(@Nullable SearchViewModelCM viewModel);

  @Nullable
  public SearchViewModelCM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, ending at inflateInternal with no parent and no attach.
   */
  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads and bind share this constant, so every creation path stays consistent.
    return ViewDataBinding.<FragmentSearchCmBinding>inflateInternal(inflater, -2063400952, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCmBinding>inflateInternal(inflater, -2063400952, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static FragmentSearchCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCmBinding)bind(component, view, -2063400952);
  }
}
