/*
 * Gives typed access to the empty favorites layout: a browse button, an image, two text views and
 * one bound FavoritesViewState. The views are stored once by the constructor. The state lives in a
 * protected field that an abstract setter writes and getViewState reads back. Every inflate
 * overload goes through ViewDataBinding.inflateInternal and both bind overloads through
 * ViewDataBinding.bind, each with the view_wallpaper_favorite_list_empty layout id.
 */
package com.landetor.wallpapers.databinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.wallpapers.R;

public abstract class ViewWallpaperFavoriteListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected FavoritesViewState mViewState;

  /**
   * The views arrive already located and are stored unchanged; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ViewWallpaperFavoriteListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button browseBtn, ImageView imageView2, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Accepts null as well as a state.
   */
  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  /**
   * root supplies layout params and becomes the parent when attachToRoot is true; the default
   * component is used.
   */
  @NonNull
  public static ViewWallpaperFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ViewWallpaperFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // R.layout.view_wallpaper_favorite_list_empty is the layout id of this binding
  @NonNull
  @Deprecated
  public static ViewWallpaperFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWallpaperFavoriteListEmptyBinding>inflateInternal(inflater, R.layout.view_wallpaper_favorite_list_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWallpaperFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWallpaperFavoriteListEmptyBinding>inflateInternal(inflater, R.layout.view_wallpaper_favorite_list_empty, null, false, component);
  }

  public static ViewWallpaperFavoriteListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the view against the layout id, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ViewWallpaperFavoriteListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWallpaperFavoriteListEmptyBinding)bind(component, view, R.layout.view_wallpaper_favorite_list_empty);
  }
}
