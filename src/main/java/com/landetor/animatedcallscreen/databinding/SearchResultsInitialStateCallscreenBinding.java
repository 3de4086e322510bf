/*
 * Declares the typed handle for the initial search layout: two labels, a categories RecyclerView,
 * and two bindable values, the owning SearchFragmentCallScreen and the SearchResultsViewState.
 * Both setters are abstract, and each getter returns its field unchanged. As in the sibling
 * layouts, the inflate overloads fill in the default component and end in inflateInternal. bind
 * wraps a view that was inflated elsewhere.
 */
package com.landetor.animatedcallscreen.databinding;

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

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;

public abstract class SearchResultsInitialStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * The subclass reads this only when browse-all is clicked, to reach the fragment's view binding
   * and view model; while it is null the click does nothing.
   */
  @Bindable
  protected SearchFragmentCallScreen mFragment;

  /**
   * Decides only whether the root is shown; null counts as not InitialState.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsInitialStateCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  /**
   * The subclass marks its own dirty bit for this but updates no view, since the fragment matters
   * only at click time.
   */
  public abstract void setFragment(@Nullable SearchFragmentCallScreen fragment);

  @Nullable
  public SearchFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached hierarchy; the labels get their click listener and texts only after
    // the first executeBindings.
    return ViewDataBinding.<SearchResultsInitialStateCallscreenBinding>inflateInternal(inflater, -2096889839, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsInitialStateCallscreenBinding>inflateInternal(inflater, -2096889839, root, attachToRoot, component);
  }

  public static SearchResultsInitialStateCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsInitialStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same constant as inflateInternal; the result is cast to this type.
    return (SearchResultsInitialStateCallscreenBinding)bind(component, view, -2096889839);
  }
}
