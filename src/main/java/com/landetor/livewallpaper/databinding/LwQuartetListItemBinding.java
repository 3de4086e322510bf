/*
 * Declares the binding contract for a list row of four wallpaper images under one wrapper. It
 * exposes a wallpaper quartet and a search view model as bindable variables; the subclass decides
 * how they reach the four image views. Instances come from inflate or bind against the quartet row
 * layout.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperQuartet;
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel;

public abstract class LwQuartetListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final ImageView wllpImg1;

  @NonNull
  public final ImageView wllpImg2;

  @NonNull
  public final ImageView wllpImg3;

  @NonNull
  public final ImageView wllpImg4;

  /**
   * Last quartet given to setWllpQuartet, read back by getWllpQuartet; null until set.
   */
  @Bindable
  protected LiveWallpaperQuartet mWllpQuartet;

  /**
   * Last view model given to setViewModel, returned by getViewModel; null until set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  public LwQuartetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWrapper, ImageView wllpImg1, ImageView wllpImg2, ImageView wllpImg3,
      ImageView wllpImg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapper = itemWrapper;
    this.wllpImg1 = wllpImg1;
    this.wllpImg2 = wllpImg2;
    this.wllpImg3 = wllpImg3;
    this.wllpImg4 = wllpImg4;
  }

  /**
   * Implementations store the quartet for the next binding pass; the four image views are not
   * touched inside this call.
   */
  public abstract void setWllpQuartet(@Nullable LiveWallpaperQuartet wllpQuartet);

  @Nullable
  public LiveWallpaperQuartet getWllpQuartet() {
    return mWllpQuartet;
  }

  /**
   * Stored alongside the quartet so the row can reach the search view model when it is bound.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LwQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LwQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the quartet row layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LwQuartetListItemBinding>inflateInternal(inflater, R.layout.lw_quartet_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LwQuartetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LwQuartetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<LwQuartetListItemBinding>inflateInternal(inflater, R.layout.lw_quartet_list_item, null, false, component);
  }

  public static LwQuartetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LwQuartetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; intended for a view inflated from the quartet row layout.
    return (LwQuartetListItemBinding)bind(component, view, R.layout.lw_quartet_list_item);
  }
}
