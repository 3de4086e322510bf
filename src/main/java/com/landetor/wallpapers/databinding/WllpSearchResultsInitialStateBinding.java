/*
 * Abstract binding for the initial search layout, which shows a categories label, a browse-all
 * label and a categories RecyclerView. Besides the SearchResultsViewState it holds a
 * SearchFragmentWP, which the subclass consults when the browse-all label is clicked. All
 * factories resolve to the wllp_search_results_initial_state layout, and the short overloads add
 * DataBindingUtil's default component. Both variables start as null and change only through the
 * abstract setters.
 */
package com.landetor.wallpapers.databinding;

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

import com.landetor.wallpapers.ui.fragments.SearchFragmentWP;
import com.landetor.wallpapers.R;

public abstract class WllpSearchResultsInitialStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * Used by the subclass to decide whether the layout's root is visible.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The subclass reads this at click time rather than while rebinding, so it must be set before a
   * click is to have any effect.
   */
  @Bindable
  protected SearchFragmentWP mFragment;

  public WllpSearchResultsInitialStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    // _localFieldCount is the number of observable fields this binding watches, passed through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  public abstract void setFragment(@Nullable SearchFragmentWP fragment);

  @Nullable
  public SearchFragmentWP getFragment() {
    return mFragment;
  }

  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<WllpSearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_initial_state, root, attachToRoot, component);
  }

  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<WllpSearchResultsInitialStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_initial_state, null, false, component);
  }

  public static WllpSearchResultsInitialStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpSearchResultsInitialStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for an existing view, and the cast narrows it to this
    // type.
    return (WllpSearchResultsInitialStateBinding)bind(component, view, R.layout.wllp_search_results_initial_state);
  }
}
