/*
 * Declares typed access to the search screen: a SearchView, a title TextView and four nested
 * bindings, one for each included results-state layout. It also holds two bindable variables, the
 * hosting SearchFragmentSt and a StickerSearchViewModel. Static factories inflate or bind
 * R.layout.fragment_search_st and cast the result. The setters are abstract, so
 * FragmentSearchStBindingImpl can set dirty flags, notify observers and request a rebind whenever
 * either variable changes, while the getters return the stored field directly.
 */
package com.landetor.stickers.databinding;

import app.stickers.StickerSearchViewModel;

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

import com.landetor.stickers.R;
import com.landetor.stickers.ui.fragments.SearchFragmentSt;

public abstract class FragmentSearchStBinding extends ViewDataBinding {
  /**
   * Written only through setFragment; the subclass forwards it to searchResultsInitial during
   * executeBindings.
   */
  @Bindable
  protected SearchFragmentSt mFragment;

  /**
   * Its loading-state LiveData supplies the view state for all four nested bindings.
   */
  @Bindable
  protected StickerSearchViewModel mViewModel;

  /**
   * Each nested binding is a full binding of its own included layout, kept in step with this one
   * for invalidation, lifecycle and execution.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateStBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateStBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateStBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateStBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView wlpTitleSearch;

  /**
   * Delegates with the default component to the overload that casts the base binding for this
   * layout.
   */
  public static FragmentSearchStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchStBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchStBinding)bind(component, view, R.layout.fragment_search_st);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSearchStBinding)inflateInternal(inflater, R.layout.fragment_search_st, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSearchStBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchStBinding)inflateInternal(inflater, R.layout.fragment_search_st, null, false, component);
  }

  /**
   * Receives the views and nested bindings the subclass located; _localFieldCount is the number of
   * observable slots the subclass tracks, 5 in FragmentSearchStBindingImpl.
   */
  public FragmentSearchStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateStBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateStBinding searchResultsFoundResults,
      SearchResultsInitialStateStBinding searchResultsInitial,
      SearchResultsNoResultsStateStBinding searchResultsNoResults, SearchView searchView,
      TextView wlpTitleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.wlpTitleSearch = wlpTitleSearch;
  }

  /**
   * The implementation stores the value in mFragment, which getFragment returns.
   */
  public abstract void setFragment(@Nullable SearchFragmentSt fragment);

  @Nullable
  public SearchFragmentSt getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable StickerSearchViewModel viewModel);

  @Nullable
  public StickerSearchViewModel getViewModel() {
    return mViewModel;
  }
}
