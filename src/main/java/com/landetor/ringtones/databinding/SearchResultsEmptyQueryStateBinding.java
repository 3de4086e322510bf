/*
 * Declares the typed binding for the search_results_empty_query_state layout. It exposes that
 * layout's image and two text views as final fields and holds the bound SearchResultsViewState.
 * The inflate overloads create the layout together with its binding, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. The subclass's setViewState
 * stores a new state and schedules the rebind.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.R;

public abstract class SearchResultsEmptyQueryStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Written by the subclass's setViewState and returned by getViewState; it stays null until a
   * state is set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * Receives views the subclass has already located in the inflated layout; the local field count
   * goes unchanged to ViewDataBinding.
   */
  public SearchResultsEmptyQueryStateBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsEmptyQueryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsEmptyQueryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to one layout; the view is added to root only when
    // attachToRoot is true, and the result is cast to this type.
    return ViewDataBinding.<SearchResultsEmptyQueryStateBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached to nothing.
    return ViewDataBinding.<SearchResultsEmptyQueryStateBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state, null, false, component);
  }

  public static SearchResultsEmptyQueryStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsEmptyQueryStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view under this layout id and casts the result to this type.
    return (SearchResultsEmptyQueryStateBinding)bind(component, view, R.layout.search_results_empty_query_state);
  }
}
