/*
 * Gives typed access to the views of the single wallpaper layout and to the seven values it binds,
 * and offers static inflate and bind entry points. Each public view field is filled once by the
 * constructor from views that are already located. The bound values live in protected fields that
 * only the subclass setters write. The getters just read those fields, so a value set through a
 * setter or setVariable is visible here at once, before any rebinding runs. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, all
 * with the same layout id.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;

import favorites.viewmodel.WallpaperDetailViewModel;
import com.landetor.wallpapers.R;

/**
 * The setters are abstract here; SingleWallpaperFragmentBindingImpl supplies them together with
 * the pass that writes values into the views.
 */
public abstract class SingleWallpaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundMask;

  @NonNull
  public final ImageView backgroundMaskTop;

  @NonNull
  public final ConstraintLayout backgroundWrap;

  @NonNull
  public final ImageView currentSliderBckgImage;

  @NonNull
  public final Button dontLikeAdsBtn;

  @NonNull
  public final TextView dontLikeAdsLabel;

  /**
   * This is the binding of the included command layout, not a plain view. The subclass registers
   * it as a contained binding and forwards lifecycle, invalidation and several values to it.
   */
  @NonNull
  public final ImagePagerCommandsBinding imagePagerCommands;

  @NonNull
  public final ConstraintLayout inappOfferRemoveAds;

  @NonNull
  public final ImageView nextSliderBckgImage;

  @NonNull
  public final ImageView previousSliderBckgImage;

  @NonNull
  public final ConstraintLayout singleWallpaperWrapper;

  @NonNull
  public final CoordinatorLayout snackBarParent;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 wallpaperviewpager;

  /**
   * The bound values below start as null and are written only by the subclass setters; the
   * matching getters return them unchanged.
   */
  @Bindable
  protected String mCurrentImageUrl;

  @Bindable
  protected SingleWallpaperFragment mFragment;

  @Bindable
  protected Boolean mIsFavWallpaper;

  @Bindable
  protected String mNextImageUrl;

  @Bindable
  protected String mPreviousImageUrl;

  @Bindable
  protected Boolean mShowCommands;

  @Bindable
  protected WallpaperDetailViewModel mViewModel;

  /**
   * Stores the views in the order given. _localFieldCount is the number of observed fields the
   * base class tracks; the subclass passes 1, for the included binding.
   */
  public SingleWallpaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundMask, ImageView backgroundMaskTop, ConstraintLayout backgroundWrap,
      ImageView currentSliderBckgImage, Button dontLikeAdsBtn, TextView dontLikeAdsLabel,
      ImagePagerCommandsBinding imagePagerCommands, ConstraintLayout inappOfferRemoveAds,
      ImageView nextSliderBckgImage, ImageView previousSliderBckgImage,
      ConstraintLayout singleWallpaperWrapper, CoordinatorLayout snackBarParent, View view,
      ViewPager2 wallpaperviewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMask = backgroundMask;
    this.backgroundMaskTop = backgroundMaskTop;
    this.backgroundWrap = backgroundWrap;
    this.currentSliderBckgImage = currentSliderBckgImage;
    this.dontLikeAdsBtn = dontLikeAdsBtn;
    this.dontLikeAdsLabel = dontLikeAdsLabel;
    this.imagePagerCommands = imagePagerCommands;
    this.inappOfferRemoveAds = inappOfferRemoveAds;
    this.nextSliderBckgImage = nextSliderBckgImage;
    this.previousSliderBckgImage = previousSliderBckgImage;
    this.singleWallpaperWrapper = singleWallpaperWrapper;
    this.snackBarParent = snackBarParent;
    this.view = view;
    this.wallpaperviewpager = wallpaperviewpager;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the views
   * change on the next pass rather than during this call.
   */
  public abstract void setCurrentImageUrl(@Nullable String currentImageUrl);

  @Nullable
  public String getCurrentImageUrl() {
    return mCurrentImageUrl;
  }

  public abstract void setFragment(@Nullable SingleWallpaperFragment fragment);

  @Nullable
  public SingleWallpaperFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsFavWallpaper(@Nullable Boolean isFavWallpaper);

  @Nullable
  public Boolean getIsFavWallpaper() {
    return mIsFavWallpaper;
  }

  public abstract void setNextImageUrl(@Nullable String nextImageUrl);

  @Nullable
  public String getNextImageUrl() {
    return mNextImageUrl;
  }

  public abstract void setPreviousImageUrl(@Nullable String previousImageUrl);

  @Nullable
  public String getPreviousImageUrl() {
    return mPreviousImageUrl;
  }

  public abstract void setShowCommands(@Nullable Boolean showCommands);

  @Nullable
  public Boolean getShowCommands() {
    return mShowCommands;
  }

  public abstract void setViewModel(@Nullable WallpaperDetailViewModel viewModel);

  @Nullable
  public WallpaperDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params and, when attachToRoot
   * is true, becomes the parent of the inflated tree.
   */
  @NonNull
  public static SingleWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static SingleWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // R.layout.single_wallpaper_fragment is the layout id of this binding
  @NonNull
  @Deprecated
  public static SingleWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleWallpaperFragmentBinding>inflateInternal(inflater, R.layout.single_wallpaper_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<SingleWallpaperFragmentBinding>inflateInternal(inflater, R.layout.single_wallpaper_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * inflating anew.
   */
  public static SingleWallpaperFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleWallpaperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to ViewDataBinding.bind with the view, and the result is cast to
    // this type.
    return (SingleWallpaperFragmentBinding)bind(component, view, R.layout.single_wallpaper_fragment);
  }
}
