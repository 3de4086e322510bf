/*
 * Declares the three views of the empty-query search state layout (an image, a title and a
 * subtitle) and its bindable SearchResultsViewState, plus static factories. Every inflate overload
 * ends in inflateInternal with R.layout.search_results_empty_query_state_uc, and bind wraps an
 * existing view of that layout. The concrete subclass implements setViewState, which the search
 * fragment binding calls with the view model's current state.
 */
package com.landetor.unitconverter.databinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.unitconverter.R;

public abstract class SearchResultsEmptyQueryStateUcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * The state last passed to setViewState; null until set, and returned as is by getViewState.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsEmptyQueryStateUcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsEmptyQueryStateUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsEmptyQueryStateUcBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_uc, null, false, component);
  }

  @NonNull
  public static SearchResultsEmptyQueryStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultsEmptyQueryStateUcBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_uc, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result is cast to this type.
   */
  public static SearchResultsEmptyQueryStateUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsEmptyQueryStateUcBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultsEmptyQueryStateUcBinding)bind(component, view, R.layout.search_results_empty_query_state_uc);
  }
}
