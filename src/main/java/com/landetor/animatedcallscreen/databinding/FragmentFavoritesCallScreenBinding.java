/*
 * Declares the favorites screen binding. It exposes the included list and empty-state bindings
 * plus a plain view, and holds two bindable variables, the hosting fragment and the list view
 * model, whose setters a subclass supplies. The static inflate and bind factories all resolve the
 * fragment_favorites_call_screen layout through ViewDataBinding. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CallScreenListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen;

public abstract class FragmentFavoritesCallScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewFavoritesCallscreenListBinding includeCallscreenList;

  @NonNull
  public final ViewCallscreenFavoriteListEmptyBinding includeListFavoritesEmpty;

  @NonNull
  public final View view;

  @Bindable
  protected FavoritesFragmentCallScreen mFragment;

  @Bindable
  protected CallScreenListViewModel mViewModel;

  /**
   * Stores the views the subclass resolved from the layout; _localFieldCount is the number of
   * observable fields the subclass will track.
   */
  public FragmentFavoritesCallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFavoritesCallscreenListBinding includeCallscreenList,
      ViewCallscreenFavoriteListEmptyBinding includeListFavoritesEmpty, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCallscreenList = includeCallscreenList;
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.view = view;
  }

  public abstract void setFragment(@Nullable FavoritesFragmentCallScreen fragment);

  @Nullable
  public FavoritesFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CallScreenListViewModel viewModel);

  @Nullable
  public CallScreenListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesCallScreenBinding>inflateInternal(inflater, R.layout.fragment_favorites_call_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentFavoritesCallScreenBinding>inflateInternal(inflater, R.layout.fragment_favorites_call_screen, null, false, component);
  }

  public static FragmentFavoritesCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentFavoritesCallScreenBinding)bind(component, view, R.layout.fragment_favorites_call_screen);
  }
}
