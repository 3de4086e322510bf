/*
 * Declares the binding type for the no-results layout: an image, a title and a subtitle, plus the
 * bound view state in mViewState. The subclass implements setViewState to store the state and
 * schedule a pass; getViewState only returns the field, which is null until set. The static
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component is
 * given, and all pass the same layout constant to the library.
 */
package com.landetor.bird_sounds.databinding;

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

public abstract class SearchResultsNoResultsStateBsBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsNoResultsStateBsBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsNoResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsNoResultsStateBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsNoResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This constant has to stay the same in every factory here, or inflate and bind would
    // disagree.
    return ViewDataBinding.<SearchResultsNoResultsStateBsBinding>inflateInternal(inflater, -2080178158, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsNoResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsNoResultsStateBsBinding>inflateInternal(inflater, -2080178158, null, false, component);
  }

  public static SearchResultsNoResultsStateBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsNoResultsStateBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this type.
    return (SearchResultsNoResultsStateBsBinding)bind(component, view, -2080178158);
  }
}
