/*
 * Exposes the views of the wllp_fragment_favorites layout as final fields and holds two bindable
 * variables, a FavoritesFragmentWP and a WallpaperListViewModel, for a concrete subclass to
 * render. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding. Both
 * setters are abstract, so the rebinding logic sits in the subclass, and the getters return
 * whatever value was last stored.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP;

import favorites.viewmodel.WallpaperListViewModel;

public abstract class WllpFragmentFavoritesBinding extends ViewDataBinding {
  /**
   * Binding object for an included layout, not a plain view; it is final and set once by the
   * constructor.
   */
  @NonNull
  public final ViewWallpaperFavoriteListEmptyBinding includeListFavoritesEmpty;

  @NonNull
  public final ViewFavoritesWallpapersListBinding includeWallpapersList;

  @NonNull
  public final View view;

  @Bindable
  protected FavoritesFragmentWP mFragment;

  @Bindable
  protected WallpaperListViewModel mViewModel;

  /**
   * Receives views already looked up by a subclass; _localFieldCount sizes the observer slots
   * ViewDataBinding keeps for observable fields.
   */
  public WllpFragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewWallpaperFavoriteListEmptyBinding includeListFavoritesEmpty,
      ViewFavoritesWallpapersListBinding includeWallpapersList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.includeWallpapersList = includeWallpapersList;
    this.view = view;
  }

  @NonNull
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<WllpFragmentFavoritesBinding>inflateInternal(inflater, R.layout.wllp_fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WllpFragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WllpFragmentFavoritesBinding>inflateInternal(inflater, R.layout.wllp_fragment_favorites, null, false, component);
  }

  public static WllpFragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wllp_fragment_favorites layout for the returned
    // binding to be of this type.
    return (WllpFragmentFavoritesBinding)bind(component, view, R.layout.wllp_fragment_favorites);
  }

  @Nullable
  public FavoritesFragmentWP getFragment() {
    return mFragment;
  }

  /**
   * Abstract, so storing the value and requesting a rebind are left to the implementing subclass.
   */
  public abstract void setFragment(@Nullable FavoritesFragmentWP fragment);

  @Nullable
  public WallpaperListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WallpaperListViewModel viewModel);
}
