/*
 * Declares the binding for the single-ringtone pager layout. It holds final references to its
 * views, among them a ViewPager2, a download popup, favorite buttons and a remove-ads offer area.
 * It has three bindable variables: a favorite flag, a favorites-wrapper visibility flag and a
 * RingtoneDetailViewModel. Getters read the protected fields, and a concrete subclass implements
 * the setters. The static inflate and bind factories all resolve to
 * R.layout.fragment_single_ringtone_viewpager, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.ringtones.R;

import ringtones.viewmodel.RingtoneDetailViewModel;

public abstract class FragmentSingleRingtoneViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button dontLikeAdsBtn;

  @NonNull
  public final TextView dontLikeAdsLabel;

  @NonNull
  public final ConstraintLayout downloadPopup;

  @NonNull
  public final ConstraintLayout favoritesWrapper;

  @NonNull
  public final ConstraintLayout inappOfferRemoveAds;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final ViewPager2 ringtoneViewpager;

  @NonNull
  public final ConstraintLayout snackBarParent;

  @NonNull
  public final Button updateFavoriteEmpty;

  @NonNull
  public final Button updateFavoriteFull;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Both flags are boxed Booleans and stay null until set, which binding expressions must
   * tolerate.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsFavoriteWrapperVisible;

  @Bindable
  protected RingtoneDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's observer slots; each view argument is kept unchanged
   * in its final field.
   */
  public FragmentSingleRingtoneViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentWrapper, Button dontLikeAdsBtn,
      TextView dontLikeAdsLabel, ConstraintLayout downloadPopup, ConstraintLayout favoritesWrapper,
      ConstraintLayout inappOfferRemoveAds, TextView popupText, ViewPager2 ringtoneViewpager,
      ConstraintLayout snackBarParent, Button updateFavoriteEmpty, Button updateFavoriteFull,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWrapper = contentWrapper;
    this.dontLikeAdsBtn = dontLikeAdsBtn;
    this.dontLikeAdsLabel = dontLikeAdsLabel;
    this.downloadPopup = downloadPopup;
    this.favoritesWrapper = favoritesWrapper;
    this.inappOfferRemoveAds = inappOfferRemoveAds;
    this.popupText = popupText;
    this.ringtoneViewpager = ringtoneViewpager;
    this.snackBarParent = snackBarParent;
    this.updateFavoriteEmpty = updateFavoriteEmpty;
    this.updateFavoriteFull = updateFavoriteFull;
    this.view = view;
  }

  /**
   * Each abstract setter is paired with a getter that only returns the stored field.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsFavoriteWrapperVisible(@Nullable Boolean isFavoriteWrapperVisible);

  @Nullable
  public Boolean getIsFavoriteWrapperVisible() {
    return mIsFavoriteWrapperVisible;
  }

  public abstract void setViewModel(@Nullable RingtoneDetailViewModel viewModel);

  @Nullable
  public RingtoneDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleRingtoneViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleRingtoneViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library return the binding class matched to this layout.
    return ViewDataBinding.<FragmentSingleRingtoneViewpagerBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleRingtoneViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleRingtoneViewpagerBinding>inflateInternal(inflater, R.layout.fragment_single_ringtone_viewpager, null, false, component);
  }

  public static FragmentSingleRingtoneViewpagerBinding bind(@NonNull View view) {
    // The view should be the root inflated from fragment_single_ringtone_viewpager, since bind
    // maps it against that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleRingtoneViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleRingtoneViewpagerBinding)bind(component, view, R.layout.fragment_single_ringtone_viewpager);
  }
}
