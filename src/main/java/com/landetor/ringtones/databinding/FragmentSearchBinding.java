/*
 * Declares the binding for the search screen. It holds the search view, a title label and four
 * nested bindings, one for each results state (initial, empty query, no results, found results),
 * along with bindable slots for the owning fragment and the search view model. Abstract setters
 * fill those slots, while the getters return what was stored. The short inflate and bind overloads
 * supply DataBindingUtil's default component and defer to overloads that pass this layout's id to
 * ViewDataBinding.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.ui.fragments.SearchFragment;

import ringtones.viewmodel.RingtoneSearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Each state field is a nested binding for an included layout; which state is visible is not
   * decided here.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  @Bindable
  protected SearchFragment mFragment;

  @Bindable
  protected RingtoneSearchViewModel mViewModel;

  /**
   * Stores each given view or nested binding in its final field without checks.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateBinding searchResultsFoundResults,
      SearchResultsInitialStateBinding searchResultsInitial,
      SearchResultsNoResultsStateBinding searchResultsNoResults, SearchView searchView,
      TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  public abstract void setFragment(@Nullable SearchFragment fragment);

  @Nullable
  public SearchFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingtoneSearchViewModel viewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @Nullable
  public RingtoneSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding creates the matching concrete binding.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, -2147221494, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, -2147221494, null, false, component);
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout rather than inflating a new one.
    return (FragmentSearchBinding)bind(component, view, -2147221494);
  }
}
