/*
 * Declares the typed handle for the empty-query search layout: three non-null view references plus
 * a bindable SearchResultsViewState slot whose setter is left abstract for the subclass. An
 * instance comes either from inflating, where every inflate overload ends in inflateInternal and
 * the shorter ones fill in DataBindingUtil's default component, or from bind, which wraps a view
 * that already exists. After that, callers push state through setViewState, and getViewState reads
 * back whatever was last stored.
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

public abstract class SearchResultsEmptyQueryStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Written only by the subclass's setViewState; it stays null until the first call, and
   * getViewState returns it as is.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsEmptyQueryStateCallscreenBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false gives a detached hierarchy, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<SearchResultsEmptyQueryStateCallscreenBinding>inflateInternal(inflater, -2096889841, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsEmptyQueryStateCallscreenBinding>inflateInternal(inflater, -2096889841, root, attachToRoot, component);
  }

  public static SearchResultsEmptyQueryStateCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsEmptyQueryStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same constant as the inflate overloads. The component comes before the view here,
    // the reverse of this method's own parameter order, and the result is cast to this type.
    return (SearchResultsEmptyQueryStateCallscreenBinding)bind(component, view, -2096889841);
  }
}
