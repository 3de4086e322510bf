/*
 * Declares the typed handle for the found-results search layout: one non-null RecyclerView and a
 * bindable SearchResultsViewState whose setter the subclass supplies. Inflate overloads with fewer
 * arguments fill in DataBindingUtil's default component and end in inflateInternal. bind wraps a
 * view that is already inflated, and getViewState returns the last value given to setViewState.
 */
package com.landetor.animatedcallscreen.databinding;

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

public abstract class SearchResultsFoundResultsStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Null until the subclass's setViewState first stores a value; this class itself never writes
   * it.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsFoundResultsStateCallscreenBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false return a hierarchy with no parent, which the caller must
    // attach.
    return ViewDataBinding.<SearchResultsFoundResultsStateCallscreenBinding>inflateInternal(inflater, -2096889840, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsFoundResultsStateCallscreenBinding>inflateInternal(inflater, -2096889840, root, attachToRoot, component);
  }

  public static SearchResultsFoundResultsStateCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFoundResultsStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The constant matches the one used by inflateInternal above; the component argument is passed
    // ahead of the view.
    return (SearchResultsFoundResultsStateCallscreenBinding)bind(component, view, -2096889840);
  }
}
