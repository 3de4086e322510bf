/*
 * Declares the typed handle for the search_results_empty_query_state_lw layout and the static ways
 * to obtain one. Each overload without a component forwards DataBindingUtil's default component to
 * an Object-typed overload. That overload passes the layout id to inflateInternal, or to bind for
 * a view that is already inflated, and casts the result to this type. Only the getter is concrete;
 * storing a new view state and scheduling a redraw is left to the subclass.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

/**
 * Abstract binding for the empty-query layout. It exposes the image and two text views, plus the
 * bound SearchResultsViewState. The subclass supplies setViewState.
 */
public abstract class SearchResultsEmptyQueryStateLwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * Subclasses pass in the three views they located in the inflated layout and the number of
   * observable fields they track. The view fields are final, so they stay fixed for the life of
   * the binding.
   */
  public SearchResultsEmptyQueryStateLwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  /**
   * The Impl stores the value in mViewState, marks it dirty and requests a rebind; getViewState
   * only reads that field back.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsEmptyQueryStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true, the inflated layout is added to root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsEmptyQueryStateLwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsEmptyQueryStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsEmptyQueryStateLwBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_lw, root, attachToRoot, component);
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsEmptyQueryStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<SearchResultsEmptyQueryStateLwBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_lw, null, false, component);
  }

  public static SearchResultsEmptyQueryStateLwBinding bind(@NonNull View view) {
    // Uses the default component, so it matches bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsEmptyQueryStateLwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast assumes the
    // view is the root of this layout.
    return (SearchResultsEmptyQueryStateLwBinding)bind(component, view, R.layout.search_results_empty_query_state_lw);
  }
}
