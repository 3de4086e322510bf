/*
 * Gives typed access to the favorites list layout's RecyclerView and its one bound value, a
 * FavoritesViewState, and offers static inflate and bind entry points. The getter reads the
 * protected field that the subclass setter writes. Every inflate or bind overload ends in
 * ViewDataBinding with the view_favorites_wallpapers_list layout id.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landetor.wallpapers.R;

public abstract class ViewFavoritesWallpapersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wallpapersList;

  @Bindable
  protected FavoritesViewState mViewState;

  /**
   * The RecyclerView comes from the views the subclass has already mapped; no other view of the
   * layout is exposed here.
   */
  public ViewFavoritesWallpapersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wallpapersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpapersList = wallpapersList;
  }

  /**
   * The implementation stores the state and schedules a rebind, which shows or hides the layout
   * root.
   */
  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoritesWallpapersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ViewFavoritesWallpapersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // R.layout.view_favorites_wallpapers_list is the layout id of this binding
  @NonNull
  @Deprecated
  public static ViewFavoritesWallpapersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesWallpapersListBinding>inflateInternal(inflater, R.layout.view_favorites_wallpapers_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoritesWallpapersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFavoritesWallpapersListBinding>inflateInternal(inflater, R.layout.view_favorites_wallpapers_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewFavoritesWallpapersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoritesWallpapersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFavoritesWallpapersListBinding)bind(component, view, R.layout.view_favorites_wallpapers_list);
  }
}
