/*
 * Holds typed references to the views of the player_view_bottom layout: wrappers, artwork card,
 * song text, play, pause and next controls, and two progress bars. It also carries a bindable
 * image URL and a PlayerBottomViewModel. The static factories inflate or bind
 * R.layout.player_view_bottom through ViewDataBinding, passing the default component unless the
 * caller supplies one. The view fields are fixed once constructed. The bindable values change only
 * through the abstract setters, which a concrete subclass implements, and the getters read back
 * what those setters stored.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

import com.landetor.classical_music.ui.viewmodel.PlayerBottomViewModel;

public abstract class PlayerViewBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPlayerWrapper;

  @NonNull
  public final CardView mpArtworkWrap;

  @NonNull
  public final ConstraintLayout mpControlsWrap;

  @NonNull
  public final ConstraintLayout mpPlayPauseWrap;

  @NonNull
  public final ConstraintLayout mpSongInfo;

  @NonNull
  public final ImageView nextBtn;

  /**
   * An ImageButton, while playBtn and nextBtn are plain ImageViews. ImageButton extends ImageView,
   * so code that treats all three alike must use ImageView.
   */
  @NonNull
  public final ImageButton pauseBtn;

  @NonNull
  public final ImageView playBtn;

  /**
   * A separate view from progressBarLoading, so setting progress or visibility on one does not
   * touch the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView songAlbum;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songName;

  /**
   * Protected so the subclass setter can assign it. getImageUrl returns it as stored, and it is
   * null until a setter runs.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected PlayerBottomViewModel mViewModel;

  /**
   * Stores 13 views in parameter order. Adjacent ConstraintLayouts and the two ProgressBars share
   * types, so a swap between them compiles but misassigns the fields.
   */
  public PlayerViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPlayerWrapper, CardView mpArtworkWrap,
      ConstraintLayout mpControlsWrap, ConstraintLayout mpPlayPauseWrap,
      ConstraintLayout mpSongInfo, ImageView nextBtn, ImageButton pauseBtn, ImageView playBtn,
      ProgressBar progressBar, ProgressBar progressBarLoading, TextView songAlbum,
      ImageView songImage, TextView songName) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlayerWrapper = bottomPlayerWrapper;
    this.mpArtworkWrap = mpArtworkWrap;
    this.mpControlsWrap = mpControlsWrap;
    this.mpPlayPauseWrap = mpPlayPauseWrap;
    this.mpSongInfo = mpSongInfo;
    this.nextBtn = nextBtn;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.songAlbum = songAlbum;
    this.songImage = songImage;
    this.songName = songName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setViewModel(@Nullable PlayerBottomViewModel viewModel);

  @Nullable
  public PlayerBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root. With false, root only provides layout
    // params.
    return ViewDataBinding.<PlayerViewBottomBinding>inflateInternal(inflater, R.layout.player_view_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<PlayerViewBottomBinding>inflateInternal(inflater, R.layout.player_view_bottom, null, false, component);
  }

  public static PlayerViewBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated player_view_bottom layout.
    return (PlayerViewBottomBinding)bind(component, view, R.layout.player_view_bottom);
  }
}
