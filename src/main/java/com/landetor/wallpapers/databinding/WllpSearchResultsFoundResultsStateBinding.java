/*
 * Abstract binding for the found-results search layout, exposing only its RecyclerView and holding
 * the SearchResultsViewState that a subclass uses to decide visibility. Every inflate and bind
 * factory ends up on the wllp_search_results_found_results_state layout. The short overloads
 * supply DataBindingUtil's default component to the deprecated ones that take it explicitly. No
 * adapter or items are set in this code; callers reach the list through the public field to fill
 * it.
 */
package com.landetor.wallpapers.databinding;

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
import com.landetor.wallpapers.R;

public abstract class WllpSearchResultsFoundResultsStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Stays null until the subclass's setViewState stores a value.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public WllpSearchResultsFoundResultsStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchResultsRecyclerView) {
    // _localFieldCount is the number of observable fields this binding watches, passed through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WllpSearchResultsFoundResultsStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsFoundResultsStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<WllpSearchResultsFoundResultsStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_found_results_state, root, attachToRoot, component);
  }

  @NonNull
  public static WllpSearchResultsFoundResultsStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsFoundResultsStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<WllpSearchResultsFoundResultsStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_found_results_state, null, false, component);
  }

  public static WllpSearchResultsFoundResultsStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpSearchResultsFoundResultsStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for an existing view, and the cast narrows it to this
    // type.
    return (WllpSearchResultsFoundResultsStateBinding)bind(component, view, R.layout.wllp_search_results_found_results_state);
  }
}
