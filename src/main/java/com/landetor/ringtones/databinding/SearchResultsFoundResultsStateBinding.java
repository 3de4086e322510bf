/*
 * Declares the typed binding for the search_results_found_results_state layout. It exposes the
 * results RecyclerView as a final field and holds the bound SearchResultsViewState. The inflate
 * overloads create that layout together with its binding, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on. The subclass's setViewState stores the state and schedules the rebind.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.R;

public abstract class SearchResultsFoundResultsStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Set only through the subclass's setViewState and read back by getViewState; null before the
   * first state arrives.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The RecyclerView comes already located by the subclass; the local field count is handed to
   * ViewDataBinding as is.
   */
  public SearchResultsFoundResultsStateBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsFoundResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsFoundResultsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_results_found_results_state, adds it to root only if attachToRoot is true,
    // and casts the binding to this type.
    return ViewDataBinding.<SearchResultsFoundResultsStateBinding>inflateInternal(inflater, R.layout.search_results_found_results_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached.
    return ViewDataBinding.<SearchResultsFoundResultsStateBinding>inflateInternal(inflater, R.layout.search_results_found_results_state, null, false, component);
  }

  public static SearchResultsFoundResultsStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFoundResultsStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the one the view was inflated from for the cast to this
    // type to hold.
    return (SearchResultsFoundResultsStateBinding)bind(component, view, R.layout.search_results_found_results_state);
  }
}
