/*
 * Holds typed references to every view of the fullscreen_player layout. These include playback
 * controls, repeat and shuffle indicators, a seek bar, progress bars, header and artwork
 * containers, ringtone and favourite controls, and a custom SongBioView. It also carries three
 * bindable values: an image URL, a nullable favourite flag and a FullScreenPlayerViewModel.
 * Callers obtain an instance through the static inflate or bind factories, which pass
 * R.layout.fullscreen_player to ViewDataBinding. The view fields are fixed at construction. The
 * bindable values change only through the abstract setters, which a concrete subclass implements,
 * and the getters return whatever those setters last stored.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.custom.SongBioView;

import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel;

public abstract class FullscreenPlayerBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and assigned only in the constructor, so the
   * reference cannot be replaced later. To change which view it points to, change the layout.
   */
  @NonNull
  public final Button addToFavoritesBtn;

  @NonNull
  public final CardView artworkWrap;

  @NonNull
  public final Button backBtn;

  /**
   * A separate view from backBtn and of a different type (ImageView, not Button); code handling
   * one does not affect the other.
   */
  @NonNull
  public final ImageView backBtnOld;

  @NonNull
  public final ConstraintLayout contentChild;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button creditsBtn;

  @NonNull
  public final ImageView currentSongBackground;

  @NonNull
  public final ImageView currentSongBackgroundGradient;

  @NonNull
  public final TextView currentSongCompositor;

  @NonNull
  public final ImageView currentSongGraphics;

  @NonNull
  public final TextView currentSongName;

  @NonNull
  public final TextView currentSongProgress;

  @NonNull
  public final ConstraintLayout currentSongProgressWrap;

  @NonNull
  public final ConstraintLayout currentSongTitleWrap;

  @NonNull
  public final Button dontLikeAdsBtn;

  @NonNull
  public final TextView dontLikeAdsLabel;

  /**
   * A separate ProgressBar from progressBarLoading, so updating one leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout headerWrapLayout;

  @NonNull
  public final ConstraintLayout inappOfferRemoveAds;

  @NonNull
  public final ConstraintLayout miniPlayerWrap;

  @NonNull
  public final ImageView moreOptionsIcon;

  @NonNull
  public final TextView moreOptionsTv;

  @NonNull
  public final ConstraintLayout moreOptionsWrap;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView noRepeatMode;

  @NonNull
  public final ImageView noShuffleMode;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ConstraintLayout playStatesWrap;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Button removeToFavoritesBtn;

  @NonNull
  public final ImageView repeatMode;

  @NonNull
  public final ImageView repeatModeOne;

  @NonNull
  public final ConstraintLayout repeatModeWrap;

  @NonNull
  public final ImageView ringtoneCheck;

  @NonNull
  public final ImageView ringtoneIcon;

  /**
   * Typed as NestedScrollView, so that class's scrolling methods can be called without a cast.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ConstraintLayout scrollChild;

  /**
   * Typed as SeekBar, so a change listener can be attached directly through this field.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView setAsRingtoneTv;

  @NonNull
  public final ConstraintLayout setAsRingtoneWrap;

  @NonNull
  public final ImageView shuffleMode;

  @NonNull
  public final ConstraintLayout shuffleModeWrap;

  /**
   * Declared with the app's own SongBioView type, so the matching layout element must be that
   * class for this field to hold it.
   */
  @NonNull
  public final SongBioView songBioView;

  @NonNull
  public final TextView totalSongDuration;

  /**
   * Protected so the subclass setter can assign it. getImageUrl returns it unchanged, and it is
   * null until setImageUrl runs.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * A boxed Boolean, so it is null before setIsFavorite runs or when null is passed in. Unboxing
   * it to boolean without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected FullScreenPlayerViewModel mViewModel;

  /**
   * Takes 49 views in alphabetical parameter order and stores each one in the field of the same
   * name. Many neighbours share a type, such as the runs of ImageViews and ConstraintLayouts, so a
   * misordered argument still compiles but silently points a field at the wrong view.
   */
  public FullscreenPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToFavoritesBtn, CardView artworkWrap, Button backBtn, ImageView backBtnOld,
      ConstraintLayout contentChild, ConstraintLayout contentWrapper, Button creditsBtn,
      ImageView currentSongBackground, ImageView currentSongBackgroundGradient,
      TextView currentSongCompositor, ImageView currentSongGraphics, TextView currentSongName,
      TextView currentSongProgress, ConstraintLayout currentSongProgressWrap,
      ConstraintLayout currentSongTitleWrap, Button dontLikeAdsBtn, TextView dontLikeAdsLabel,
      ProgressBar downloadProgressSatAsRt, ImageView headerBackground,
      ConstraintLayout headerContainer, ConstraintLayout headerWrapLayout,
      ConstraintLayout inappOfferRemoveAds, ConstraintLayout miniPlayerWrap,
      ImageView moreOptionsIcon, TextView moreOptionsTv, ConstraintLayout moreOptionsWrap,
      ImageView nextBtn, ImageView noRepeatMode, ImageView noShuffleMode, ImageView pauseBtn,
      ImageView playBtn, ConstraintLayout playStatesWrap, ImageView previousBtn,
      ProgressBar progressBarLoading, Button removeToFavoritesBtn, ImageView repeatMode,
      ImageView repeatModeOne, ConstraintLayout repeatModeWrap, ImageView ringtoneCheck,
      ImageView ringtoneIcon, NestedScrollView rootScrollView, ConstraintLayout scrollChild,
      SeekBar seekBar, TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap,
      ImageView shuffleMode, ConstraintLayout shuffleModeWrap, SongBioView songBioView,
      TextView totalSongDuration) {
    // _localFieldCount is passed on unchanged and tells ViewDataBinding how many observable slots
    // to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavoritesBtn = addToFavoritesBtn;
    this.artworkWrap = artworkWrap;
    this.backBtn = backBtn;
    this.backBtnOld = backBtnOld;
    this.contentChild = contentChild;
    this.contentWrapper = contentWrapper;
    this.creditsBtn = creditsBtn;
    this.currentSongBackground = currentSongBackground;
    this.currentSongBackgroundGradient = currentSongBackgroundGradient;
    this.currentSongCompositor = currentSongCompositor;
    this.currentSongGraphics = currentSongGraphics;
    this.currentSongName = currentSongName;
    this.currentSongProgress = currentSongProgress;
    this.currentSongProgressWrap = currentSongProgressWrap;
    this.currentSongTitleWrap = currentSongTitleWrap;
    this.dontLikeAdsBtn = dontLikeAdsBtn;
    this.dontLikeAdsLabel = dontLikeAdsLabel;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.headerBackground = headerBackground;
    this.headerContainer = headerContainer;
    this.headerWrapLayout = headerWrapLayout;
    this.inappOfferRemoveAds = inappOfferRemoveAds;
    this.miniPlayerWrap = miniPlayerWrap;
    this.moreOptionsIcon = moreOptionsIcon;
    this.moreOptionsTv = moreOptionsTv;
    this.moreOptionsWrap = moreOptionsWrap;
    this.nextBtn = nextBtn;
    this.noRepeatMode = noRepeatMode;
    this.noShuffleMode = noShuffleMode;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.playStatesWrap = playStatesWrap;
    this.previousBtn = previousBtn;
    this.progressBarLoading = progressBarLoading;
    this.removeToFavoritesBtn = removeToFavoritesBtn;
    this.repeatMode = repeatMode;
    this.repeatModeOne = repeatModeOne;
    this.repeatModeWrap = repeatModeWrap;
    this.ringtoneCheck = ringtoneCheck;
    this.ringtoneIcon = ringtoneIcon;
    this.rootScrollView = rootScrollView;
    this.scrollChild = scrollChild;
    this.seekBar = seekBar;
    this.setAsRingtoneTv = setAsRingtoneTv;
    this.setAsRingtoneWrap = setAsRingtoneWrap;
    this.shuffleMode = shuffleMode;
    this.shuffleModeWrap = shuffleModeWrap;
    this.songBioView = songBioView;
    this.totalSongDuration = totalSongDuration;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The base class stores nothing here. The subclass assigns mIsFavorite and decides whether any
   * view reacts to it.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  /**
   * As with the other two setters, the base class only declares it, and getViewModel returns
   * whatever the subclass stored.
   */
  public abstract void setViewModel(@Nullable FullScreenPlayerViewModel viewModel);

  @Nullable
  public FullScreenPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params and the caller attaches the view.
    return ViewDataBinding.<FullscreenPlayerBinding>inflateInternal(inflater, R.layout.fullscreen_player, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<FullscreenPlayerBinding>inflateInternal(inflater, R.layout.fullscreen_player, null, false, component);
  }

  public static FullscreenPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fullscreen_player layout.
    return (FullscreenPlayerBinding)bind(component, view, R.layout.fullscreen_player);
  }
}
