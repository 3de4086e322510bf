/*
 * Declares the binding type for the initial-search layout. It has two labels, a categories
 * RecyclerView, and two bindable values: the SearchFragmentBS in mFragment and the view state in
 * mViewState. Subclasses implement the two setters; the getters only return the stored fields,
 * which stay null until set. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when none is given, and all pass the same layout constant
 * to the library.
 */
package com.landetor.bird_sounds.databinding;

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

import com.landetor.bird_sounds.ui.fragment.SearchFragmentBS;

public abstract class SearchResultsInitialStateBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * The subclass reads this only when a click arrives, not during a binding pass, so a later
   * setFragment takes effect on the next click.
   */
  @Bindable
  protected SearchFragmentBS mFragment;

  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsInitialStateBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  /**
   * The subclass stores the fragment and sets its own dirty bit. With a null fragment, later
   * browse-all clicks do nothing.
   */
  public abstract void setFragment(@Nullable SearchFragmentBS fragment);

  @Nullable
  public SearchFragmentBS getFragment() {
    return mFragment;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsInitialStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsInitialStateBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsInitialStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory and bind here uses this one constant, so changing it in only one place would
    // make them disagree.
    return ViewDataBinding.<SearchResultsInitialStateBsBinding>inflateInternal(inflater, -2080178159, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsInitialStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsInitialStateBsBinding>inflateInternal(inflater, -2080178159, null, false, component);
  }

  public static SearchResultsInitialStateBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsInitialStateBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this type.
    return (SearchResultsInitialStateBsBinding)bind(component, view, -2080178159);
  }
}
