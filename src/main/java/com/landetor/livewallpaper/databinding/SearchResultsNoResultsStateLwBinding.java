/*
 * Declares the typed handle for the search_results_no_results_state_lw layout, with its image,
 * title and subtitle views, and static factories to obtain it. Each overload without a component
 * forwards DataBindingUtil's default component to a deprecated Object-typed overload. That
 * overload hands the layout id to inflateInternal or bind and casts the result to this type. The
 * getter returns the stored state; how a new state reaches the views is left to the subclass.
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
 * Abstract binding for the no-results layout. It exposes the image, the title and subtitle views,
 * and the bound SearchResultsViewState. The subclass supplies setViewState.
 */
public abstract class SearchResultsNoResultsStateLwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * Subclasses pass in the three views located in the inflated layout and their count of
   * observable fields; the view fields are final afterwards.
   */
  public SearchResultsNoResultsStateLwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  /**
   * A subclass must store the value in mViewState, because getViewState reads only that field.
   */
  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsNoResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsNoResultsStateLwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsNoResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsNoResultsStateLwBinding>inflateInternal(inflater, R.layout.search_results_no_results_state_lw, root, attachToRoot, component);
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsNoResultsStateLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SearchResultsNoResultsStateLwBinding>inflateInternal(inflater, R.layout.search_results_no_results_state_lw, null, false, component);
  }

  public static SearchResultsNoResultsStateLwBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchResultsNoResultsStateLwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for this view; the cast assumes the view is that
    // layout's root.
    return (SearchResultsNoResultsStateLwBinding)bind(component, view, R.layout.search_results_no_results_state_lw);
  }
}
