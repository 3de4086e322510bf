/*
 * Declares the typed holder for the live wallpapers layout: eight final view fields, one of them
 * an included list binding, and two bindable values, an image URL string and a
 * LiveWallpapersViewModel. Their setters are abstract, so a concrete subclass decides how each
 * value reaches the views. The static inflate and bind overloads all use
 * R.layout.fragment_live_wallpapers.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.LiveWallpapersViewModel;

public abstract class FragmentLiveWallpapersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final TextView headerCategoryName;

  @NonNull
  public final ImageView headerImageGradient;

  /**
   * Included list layout; its views are reached through this nested binding.
   */
  @NonNull
  public final ViewLiveWallpapersListBinding includeLiveWallpapersList;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout mlHeaderColor;

  @NonNull
  public final Button mlUnlockButton;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Backing field for getImageUrl, written by the subclass's setImageUrl; null until a value is
   * stored.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Backing field for getViewModel, filled the same way through setViewModel.
   */
  @Bindable
  protected LiveWallpapersViewModel mViewModel;

  /**
   * Parameters follow the field order, after the count of observed slots the subclass will
   * register.
   */
  public FragmentLiveWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabelForUnlockBtn, TextView headerCategoryName, ImageView headerImageGradient,
      ViewLiveWallpapersListBinding includeLiveWallpapersList, ConstraintLayout mlHeader,
      ConstraintLayout mlHeaderColor, Button mlUnlockButton, ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.headerCategoryName = headerCategoryName;
    this.headerImageGradient = headerImageGradient;
    this.includeLiveWallpapersList = includeLiveWallpapersList;
    this.mlHeader = mlHeader;
    this.mlHeaderColor = mlHeaderColor;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
  }

  /**
   * Implemented by a subclass; getImageUrl returns whatever it last stored in mImageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable LiveWallpapersViewModel viewModel);

  @Nullable
  public LiveWallpapersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with this layout id, which picks the concrete
    // subclass.
    return ViewDataBinding.<FragmentLiveWallpapersBinding>inflateInternal(inflater, R.layout.fragment_live_wallpapers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveWallpapersBinding>inflateInternal(inflater, R.layout.fragment_live_wallpapers, null, false, component);
  }

  public static FragmentLiveWallpapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveWallpapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (FragmentLiveWallpapersBinding)bind(component, view, R.layout.fragment_live_wallpapers);
  }
}
