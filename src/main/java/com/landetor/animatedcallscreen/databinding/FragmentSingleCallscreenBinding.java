/*
 * Declares the binding type for the single call-screen layout. It holds references to thirteen
 * views and one included commands binding, all fixed at construction, plus seven bindable
 * variables whose setters a subclass must implement. The static inflate and bind methods create or
 * attach an instance for fragment_single_callscreen, and the shorter overloads supply
 * DataBindingUtil's default component. Each getter returns the last stored value, which is null
 * until its setter has run.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.viewmodel.CallScreenViewModel;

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

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;

public abstract class FragmentSingleCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundMask;

  @NonNull
  public final ImageView backgroundMaskTop;

  @NonNull
  public final ConstraintLayout backgroundWrap;

  @NonNull
  public final ViewPager2 callscreenviewpager;

  @NonNull
  public final ImageView currentSliderBckgImage;

  @NonNull
  public final Button dontLikeAdsBtn;

  @NonNull
  public final TextView dontLikeAdsLabel;

  /**
   * Binding of the included commands layout; the subclass forwards favourite state, fragment, view
   * model and visibility to it.
   */
  @NonNull
  public final CallScreenImagePagerCommandsBinding imagePagerCommandsCallScreen;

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

  /**
   * These values are written only by the subclass setters, which also mark them dirty and request
   * a rebind; the getters below just read them.
   */
  @Bindable
  protected Boolean mIsFav;

  @Bindable
  protected SingleFragmentCallScreen mFragment;

  @Bindable
  protected String mCurrentImageUrl;

  @Bindable
  protected String mPreviousImageUrl;

  @Bindable
  protected String mNextImageUrl;

  @Bindable
  protected CallScreenViewModel mViewModel;

  @Bindable
  protected Boolean mShowCommands;

  /**
   * Only stores the references; the subclass passes the views it found in the layout and the
   * number of observables it tracks.
   */
  public FragmentSingleCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundMask, ImageView backgroundMaskTop, ConstraintLayout backgroundWrap,
      ViewPager2 callscreenviewpager, ImageView currentSliderBckgImage, Button dontLikeAdsBtn,
      TextView dontLikeAdsLabel, CallScreenImagePagerCommandsBinding imagePagerCommandsCallScreen,
      ConstraintLayout inappOfferRemoveAds, ImageView nextSliderBckgImage,
      ImageView previousSliderBckgImage, ConstraintLayout singleWallpaperWrapper,
      CoordinatorLayout snackBarParent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMask = backgroundMask;
    this.backgroundMaskTop = backgroundMaskTop;
    this.backgroundWrap = backgroundWrap;
    this.callscreenviewpager = callscreenviewpager;
    this.currentSliderBckgImage = currentSliderBckgImage;
    this.dontLikeAdsBtn = dontLikeAdsBtn;
    this.dontLikeAdsLabel = dontLikeAdsLabel;
    this.imagePagerCommandsCallScreen = imagePagerCommandsCallScreen;
    this.inappOfferRemoveAds = inappOfferRemoveAds;
    this.nextSliderBckgImage = nextSliderBckgImage;
    this.previousSliderBckgImage = previousSliderBckgImage;
    this.singleWallpaperWrapper = singleWallpaperWrapper;
    this.snackBarParent = snackBarParent;
    this.view = view;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind; every variable of this
   * type accepts null.
   */
  public abstract void setIsFav(@Nullable Boolean isFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  public abstract void setFragment(@Nullable SingleFragmentCallScreen fragment);

  @Nullable
  public SingleFragmentCallScreen getFragment() {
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

  public abstract void setViewModel(@Nullable CallScreenViewModel viewModel);

  @Nullable
  public CallScreenViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCommands(@Nullable Boolean showCommands);

  @Nullable
  public Boolean getShowCommands() {
    return mShowCommands;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated layout is added under
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view of this layout that was already inflated, instead of inflating a
   * new one.
   */
  public static FragmentSingleCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, created through the
    // given component.
    return ViewDataBinding.<FragmentSingleCallscreenBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleCallscreenBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen, null, false, component);
  }

  @Deprecated
  public static FragmentSingleCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_single_callscreen, since that
    // layout id selects the binding type.
    return (FragmentSingleCallscreenBinding)bind(component, view, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen);
  }
}
