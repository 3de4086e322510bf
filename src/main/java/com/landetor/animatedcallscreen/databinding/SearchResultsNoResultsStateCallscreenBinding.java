/*
 * Declares the typed handle for the no-results search layout: an image, a title and a subtitle,
 * all non-null, plus a bindable SearchResultsViewState. The setter is abstract, and the getter
 * returns the last stored value. Every inflate path runs through inflateInternal, with
 * DataBindingUtil's default component when none is passed. bind attaches this type to a view that
 * is already inflated.
 */
package com.landetor.animatedcallscreen.databinding;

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

public abstract class SearchResultsNoResultsStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Null until the subclass stores a value through setViewState; nothing in this class assigns it.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsNoResultsStateCallscreenBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsNoResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned root view has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsNoResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsNoResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null root and attachToRoot false, so the caller must place getRoot() into its
    // container.
    return ViewDataBinding.<SearchResultsNoResultsStateCallscreenBinding>inflateInternal(inflater, -2096889838, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultsNoResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsNoResultsStateCallscreenBinding>inflateInternal(inflater, -2096889838, root, attachToRoot, component);
  }

  public static SearchResultsNoResultsStateCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsNoResultsStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The constant is the same one the inflate overloads pass; the component precedes the view in
    // this call, and the result is cast to this type.
    return (SearchResultsNoResultsStateCallscreenBinding)bind(component, view, -2096889838);
  }
}
