/*
 * Declares the typed handle for the search_fragment_uc layout: a SearchView, a title TextView and
 * four nested bindings for result states. It also has two bindable variables, the owning
 * SearchFragmentUC and a UnitConverterViewModel. The concrete subclass implements setFragment and
 * setViewModel to store those variables, which the getters return. Every inflate and bind overload
 * ends in a ViewDataBinding call that names R.layout.search_fragment_uc.
 */
package com.landetor.unitconverter.databinding;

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

import com.landetor.unitconverter.ui.framents.SearchFragmentUC;

import app.viewmodels.UnitConverterViewModel;

public abstract class SearchFragmentUcBinding extends ViewDataBinding {
  /**
   * The four state fields hold the bindings of included layouts, not Views, so each state's own
   * views are reached through its binding object.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateUcBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateUcBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateUcBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateUcBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView wlpTitleSearch;

  /**
   * Null until setFragment is called. getFragment returns it unchanged.
   */
  @Bindable
  protected SearchFragmentUC mFragment;

  @Bindable
  protected UnitConverterViewModel mViewModel;

  /**
   * Stores each view and nested binding once into final fields. _localFieldCount is chosen by the
   * subclass.
   */
  public SearchFragmentUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateUcBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateUcBinding searchResultsFoundResults,
      SearchResultsInitialStateUcBinding searchResultsInitial,
      SearchResultsNoResultsStateUcBinding searchResultsNoResults, SearchView searchView,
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
   * Implemented by the subclass; the value it stores is read back through getFragment.
   */
  public abstract void setFragment(@Nullable SearchFragmentUC fragment);

  @Nullable
  public SearchFragmentUC getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass; the value it stores is read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable UnitConverterViewModel viewModel);

  @Nullable
  public UnitConverterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentUcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_fragment_uc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFragmentUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.search_fragment_uc, root, attachToRoot, component);
  }

  public static SearchFragmentUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from search_fragment_uc, since the layout id decides which
    // binding class ViewDataBinding builds.
    return (SearchFragmentUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.search_fragment_uc);
  }
}
