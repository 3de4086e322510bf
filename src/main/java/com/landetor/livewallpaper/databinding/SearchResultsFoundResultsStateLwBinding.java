/*
 * Declares the typed handle for the search_results_found_results_state_lw layout, exposing its
 * RecyclerView and the bound view state, along with static factories. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated Object-typed overloads.
 * Those pass the layout id to inflateInternal or bind and cast the result to this type. The setter
 * is abstract, so the subclass decides how a new state reaches the views.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

/**
 * Abstract binding for the found-results layout. It holds the results RecyclerView and the bound
 * SearchResultsViewState.
 */
public abstract class SearchResultsFoundResultsStateLwBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The RecyclerView reference is final and comes from the subclass's view mapping. Nothing in
   * these bindings sets its adapter or layout manager, so callers reach the list through this
   * field.
   */
  public SearchResultsFoundResultsStateLwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  /**
   * The Impl stores the value, sets its dirty bit and requests a rebind; getViewState returns
   * whatever was last stored, including null.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsFoundResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsFoundResultsStateLwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsFoundResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsFoundResultsStateLwBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_lw, root, attachToRoot, component);
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsFoundResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SearchResultsFoundResultsStateLwBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_lw, null, false, component);
  }

  public static SearchResultsFoundResultsStateLwBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsFoundResultsStateLwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library creates for the view; the cast assumes the
    // view is that layout's root.
    return (SearchResultsFoundResultsStateLwBinding)bind(component, view, R.layout.search_results_found_results_state_lw);
  }
}
