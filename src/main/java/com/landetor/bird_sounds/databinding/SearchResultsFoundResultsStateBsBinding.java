/*
 * Declares the binding type for the found-results layout. It holds the RecyclerView, keeps the
 * bound SearchResultsViewState in mViewState for subclasses, and offers static factories. Each
 * inflate overload without a component fills in DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal. bind does the same through the library's bind, so every entry
 * point shares one layout constant. setViewState is left abstract; the shown subclass stores the
 * value and requests a rebind.
 */
package com.landetor.bird_sounds.databinding;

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

public abstract class SearchResultsFoundResultsStateBsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Protected so the subclass setter can write it. getViewState only reads it and returns null
   * until a state is set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  public SearchResultsFoundResultsStateBsBinding(Object _bindingComponent, View _root,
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
  public static SearchResultsFoundResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsFoundResultsStateBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same constant appears in all four factory paths, so changing it in one place alone would
    // make them disagree.
    return ViewDataBinding.<SearchResultsFoundResultsStateBsBinding>inflateInternal(inflater, -2080178160, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<SearchResultsFoundResultsStateBsBinding>inflateInternal(inflater, -2080178160, null, false, component);
  }

  public static SearchResultsFoundResultsStateBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFoundResultsStateBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view has to come from this layout.
    return (SearchResultsFoundResultsStateBsBinding)bind(component, view, -2080178160);
  }
}
