/*
 * Declares the typed handle for the search_results_initial_state_lw layout. It exposes two labels
 * and a RecyclerView, plus two bindable variables: the fragment that handles a label tap and the
 * current SearchResultsViewState. Both setters are abstract, and the getters return the protected
 * fields the subclass writes. The static inflate and bind overloads supply the default
 * DataBindingComponent and the layout id, then cast the result to this type.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

import com.landetor.livewallpaper.ui.fragment.SearchFragmentLW;

/**
 * Unlike the other state bindings here, this one has two variables; the label tap needs the
 * fragment and the visibility needs the view state.
 */
public abstract class SearchResultsInitialStateLwBinding extends ViewDataBinding {
  @NonNull
  public final TextView browseAllLabel;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView mpCategoriesRecyclerView;

  /**
   * This may be null, in which case a tap on the browse-all label is ignored by the Impl.
   */
  @Bindable
  protected SearchFragmentLW mFragment;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The view order is the browse-all label, then the categories label, then the RecyclerView; the
   * subclass must pass them in that order.
   */
  public SearchResultsInitialStateLwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView browseAllLabel, TextView categoriesLabel,
      RecyclerView mpCategoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllLabel = browseAllLabel;
    this.categoriesLabel = categoriesLabel;
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
  }

  /**
   * The Impl stores the fragment and marks bit 0x2. The click handler reads the field at tap time,
   * so a new fragment takes effect on the next tap.
   */
  public abstract void setFragment(@Nullable SearchFragmentLW fragment);

  @Nullable
  public SearchFragmentLW getFragment() {
    return mFragment;
  }

  /**
   * The Impl stores the state, marks bit 0x1 and requests a rebind that recomputes visibility.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsInitialStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsInitialStateLwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsInitialStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsInitialStateLwBinding>inflateInternal(inflater, R.layout.search_results_initial_state_lw, root, attachToRoot, component);
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsInitialStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SearchResultsInitialStateLwBinding>inflateInternal(inflater, R.layout.search_results_initial_state_lw, null, false, component);
  }

  public static SearchResultsInitialStateLwBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsInitialStateLwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds; the cast assumes the view is this
    // layout's root.
    return (SearchResultsInitialStateLwBinding)bind(component, view, R.layout.search_results_initial_state_lw);
  }
}
