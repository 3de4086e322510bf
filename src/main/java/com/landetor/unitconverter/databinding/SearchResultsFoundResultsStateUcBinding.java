/*
 * Declares the found-results state layout of the search screen: a RecyclerView for the results and
 * a bindable SearchResultsViewState, with static factories that inflate or bind
 * R.layout.search_results_found_results_state_uc. A concrete subclass supplies setViewState, and
 * the search fragment binding calls it with the current loadingState value, which may be null.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.unitconverter.R;

public abstract class SearchResultsFoundResultsStateUcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * The last state given to setViewState; getViewState returns it unchanged, and it is null before
   * the first set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsFoundResultsStateUcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsFoundResultsStateUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsFoundResultsStateUcBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_uc, null, false, component);
  }

  @NonNull
  public static SearchResultsFoundResultsStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultsFoundResultsStateUcBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_uc, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the result is
   * cast to this type.
   */
  public static SearchResultsFoundResultsStateUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFoundResultsStateUcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultsFoundResultsStateUcBinding)bind(component, view, R.layout.search_results_found_results_state_uc);
  }
}
