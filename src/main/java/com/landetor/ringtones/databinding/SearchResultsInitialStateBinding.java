/*
 * Declares the typed binding for the search_results_initial_state layout. It exposes the two label
 * text views and the categories RecyclerView, and holds two bindable variables: the SearchFragment
 * and the SearchResultsViewState. The inflate overloads create the layout together with its
 * binding, and the bind overloads wrap an existing view from it. Overloads without a component
 * argument pass DataBindingUtil's default component. The subclass stores and rebinds each variable
 * through its own setter.
 */
package com.landetor.ringtones.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.fragments.SearchFragment;

public abstract class SearchResultsInitialStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * Set through the subclass's setFragment; the subclass reads it when the browse-all label is
   * clicked, and it is null until set.
   */
  @Bindable
  protected SearchFragment mFragment;

  /**
   * Set by the subclass's setViewState; it selects whether the layout's root is shown.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The subclass supplies the two labels and the RecyclerView from the inflated layout; the local
   * field count goes to ViewDataBinding unchanged.
   */
  public SearchResultsInitialStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  public abstract void setFragment(@Nullable SearchFragment fragment);

  @Nullable
  public SearchFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_results_initial_state, attaches it to root only when attachToRoot is true,
    // and casts the binding to this type.
    return ViewDataBinding.<SearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.search_results_initial_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for placing the root view.
    return ViewDataBinding.<SearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.search_results_initial_state, null, false, component);
  }

  public static SearchResultsInitialStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsInitialStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from search_results_initial_state, the layout id
    // passed here.
    return (SearchResultsInitialStateBinding)bind(component, view, R.layout.search_results_initial_state);
  }
}
