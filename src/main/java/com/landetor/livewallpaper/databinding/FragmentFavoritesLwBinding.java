/*
 * Gives the favorites screen layout a typed holder: two included sub-layout bindings and one plain
 * view become final fields, and a FavoritesViewModel is kept for the layout's expressions. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_favorites_lw, and both bind
 * overloads pass that same id. The object returned is therefore a concrete subclass, and its
 * setViewModel pushes the model into the views.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.FavoritesViewModel;

public abstract class FragmentFavoritesLwBinding extends ViewDataBinding {
  @NonNull
  public final ViewWallpaperFavoriteListEmptyLwBinding includeListFavoritesEmpty;

  @NonNull
  public final ViewFavortiesWallpapersListLwBinding includeWallpapersList;

  @NonNull
  public final View view;

  /**
   * Backing field for getViewModel, written by the subclass's setViewModel; it stays null until
   * that setter runs.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed values the subclass can register; the favorites
   * subclass passes 3.
   */
  public FragmentFavoritesLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWallpaperFavoriteListEmptyLwBinding includeListFavoritesEmpty,
      ViewFavortiesWallpapersListLwBinding includeWallpapersList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.includeWallpapersList = includeWallpapersList;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesLwBinding>inflateInternal(inflater, R.layout.fragment_favorites_lw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<FragmentFavoritesLwBinding>inflateInternal(inflater, R.layout.fragment_favorites_lw, null, false, component);
  }

  public static FragmentFavoritesLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesLwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the inherited bind returns a general ViewDataBinding.
    return (FragmentFavoritesLwBinding)bind(component, view, R.layout.fragment_favorites_lw);
  }
}
