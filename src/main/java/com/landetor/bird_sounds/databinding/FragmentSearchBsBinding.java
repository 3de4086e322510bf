/*
 * Declares the typed view handles and bound variables for the search screen layout, and the static
 * entry points that create or attach them. The inflate and bind overloads without a component pass
 * the default data binding component to their deprecated counterparts. Those counterparts all
 * point at R.layout.fragment_search_bs and return the binding the library creates for it. The four
 * state fields are nested bindings for included layouts, the setters for the fragment and view
 * model are left to the subclass, and the getters just return the stored fields.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.SearchViewModelBS;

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

import com.landetor.bird_sounds.R;
import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS;

public abstract class FragmentSearchBsBinding extends ViewDataBinding {
  @NonNull
  public final SearchResultsEmptyQueryStateBsBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateBsBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateBsBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateBsBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  /**
   * Read back through getFragment; only the subclass setter writes it, so it stays null until
   * setFragment is called.
   */
  @Bindable
  protected SearchFragmentBS mFragment;

  @Bindable
  protected SearchViewModelBS mViewModel;

  /**
   * Takes views the subclass has already located; _localFieldCount sizes the library's table of
   * observed fields, and the subclass passes 5.
   */
  public FragmentSearchBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateBsBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateBsBinding searchResultsFoundResults,
      SearchResultsInitialStateBsBinding searchResultsInitial,
      SearchResultsNoResultsStateBsBinding searchResultsNoResults, SearchView searchView,
      TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  public abstract void setFragment(@Nullable SearchFragmentBS Fragment);

  @Nullable
  public SearchFragmentBS getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SearchViewModelBS viewModel);

  @Nullable
  public SearchViewModelBS getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentSearchBsBinding>inflateInternal(inflater, R.layout.fragment_search_bs, null, false, component);
  }

  @NonNull
  public static FragmentSearchBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBsBinding>inflateInternal(inflater, R.layout.fragment_search_bs, parent, attachToParent, component);
  }

  public static FragmentSearchBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout instead of inflating a new one.
    return (FragmentSearchBsBinding)bind(component, view, R.layout.fragment_search_bs);
  }
}
