/*
 * Abstract binding for the no-results search layout, exposing an image plus title and subtitle
 * TextViews and holding the SearchResultsViewState for a subclass to act on. The factories inflate
 * or bind the wllp_search_results_no_results_state layout, and the short overloads supply
 * DataBindingUtil's default component. Its fields match those of the empty-query binding, but it
 * is a separate type tied to a different layout, so one cannot be cast to the other.
 */
package com.landetor.wallpapers.databinding;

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
import com.landetor.wallpapers.R;

public abstract class WllpSearchResultsNoResultsStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Stays null until the subclass's setViewState stores a value.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public WllpSearchResultsNoResultsStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    // _localFieldCount is the number of observable fields this binding watches, passed through to
    // ViewDataBinding.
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
  public static WllpSearchResultsNoResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsNoResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<WllpSearchResultsNoResultsStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_no_results_state, root, attachToRoot, component);
  }

  @NonNull
  public static WllpSearchResultsNoResultsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WllpSearchResultsNoResultsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<WllpSearchResultsNoResultsStateBinding>inflateInternal(inflater, R.layout.wllp_search_results_no_results_state, null, false, component);
  }

  public static WllpSearchResultsNoResultsStateBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpSearchResultsNoResultsStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for an already inflated view, and the cast narrows it to
    // this type.
    return (WllpSearchResultsNoResultsStateBinding)bind(component, view, R.layout.wllp_search_results_no_results_state);
  }
}
