/*
 * Holds typed references to the views of the single live wallpaper screen layout, plus the seven
 * bindable values that drive it, such as the current, previous and next image URLs and whether the
 * commands panel is shown. Callers get an instance through inflate or bind, then push values in
 * with the abstract setters. The implementing subclass makes each setter mark the value as changed
 * and schedule a rebind. The getters return whatever the last setter stored, or null before any
 * set. The nested imagePagerCommands binding receives the favourite, fragment and view model
 * values from this binding.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

import com.landetor.livewallpaper.ui.fragment.SingleLiveWallpaperFragment;
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel;

/**
 * Fields are final and set once in the constructor, so each view reference stays fixed for the
 * life of the binding.
 */
public abstract class FragmentSingleLiveWallpaperBinding extends ViewDataBinding {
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
   * This is the binding of an included layout rather than a single view. Its own variables are
   * filled from this binding's values each time it rebinds.
   */
  @NonNull
  public final ImagePagerCommandsLwBinding imagePagerCommands;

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
   * This is a nullable Boolean, and it reaches the included commands binding unchanged, null
   * included.
   */
  @Bindable
  protected Boolean mIsFavWallpaper;

  @Bindable
  protected SingleLiveWallpaperFragment mFragment;

  @Bindable
  protected String mCurrentImageUrl;

  @Bindable
  protected String mPreviousImageUrl;

  @Bindable
  protected String mNextImageUrl;

  @Bindable
  protected SingleLiveWallpaperViewModel mViewModel;

  /**
   * A null value is read as false when the implementation unboxes it, which hides the commands
   * panel.
   */
  @Bindable
  protected Boolean mShowCommands;

  /**
   * Takes views the subclass has already located and stores them. _localFieldCount tells the base
   * class how many observed fields it tracks; the implementation passes 1 for the included
   * binding.
   */
  public FragmentSingleLiveWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundMask, ImageView backgroundMaskTop,
      ConstraintLayout backgroundWrap, ImageView currentSliderBckgImage, Button dontLikeAdsBtn,
      TextView dontLikeAdsLabel, ImagePagerCommandsLwBinding imagePagerCommands,
      ConstraintLayout inappOfferRemoveAds, ImageView nextSliderBckgImage,
      ImageView previousSliderBckgImage, ConstraintLayout singleWallpaperWrapper,
      CoordinatorLayout snackBarParent, View view, ViewPager2 wallpaperviewpager) {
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
   * Setters are abstract so that only the implementation decides which change bit to raise. The
   * getters below just read the protected field and never trigger a rebind.
   */
  public abstract void setIsFavWallpaper(@Nullable Boolean isFavWallpaper);

  @Nullable
  public Boolean getIsFavWallpaper() {
    return mIsFavWallpaper;
  }

  public abstract void setFragment(@Nullable SingleLiveWallpaperFragment fragment);

  @Nullable
  public SingleLiveWallpaperFragment getFragment() {
    return mFragment;
  }

  public abstract void setCurrentImageUrl(@Nullable String currentImageUrl);

  @Nullable
  public String getCurrentImageUrl() {
    return mCurrentImageUrl;
  }

  public abstract void setPreviousImageUrl(@Nullable String previousImageUrl);

  @Nullable
  public String getPreviousImageUrl() {
    return mPreviousImageUrl;
  }

  public abstract void setNextImageUrl(@Nullable String nextImageUrl);

  @Nullable
  public String getNextImageUrl() {
    return mNextImageUrl;
  }

  public abstract void setViewModel(@Nullable SingleLiveWallpaperViewModel viewModel);

  @Nullable
  public SingleLiveWallpaperViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCommands(@Nullable Boolean showCommands);

  @Nullable
  public Boolean getShowCommands() {
    return mShowCommands;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller must add the returned
   * root to a parent itself.
   */
  @NonNull
  public static FragmentSingleLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSingleLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one. The tree must come from
   * fragment_single_live_wallpaper, because that layout id is what the base bind receives.
   */
  public static FragmentSingleLiveWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated variants take an explicit component, and the non-deprecated overloads above
   * delegate to them with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSingleLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleLiveWallpaperBinding>inflateInternal(inflater, R.layout.fragment_single_live_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleLiveWallpaperBinding>inflateInternal(inflater, R.layout.fragment_single_live_wallpaper, null, false, component);
  }

  @Deprecated
  public static FragmentSingleLiveWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentSingleLiveWallpaperBinding)bind(component, view, R.layout.fragment_single_live_wallpaper);
  }
}
