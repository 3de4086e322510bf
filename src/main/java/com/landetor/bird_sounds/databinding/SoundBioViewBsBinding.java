/*
 * Holds typed references to the views of the sound_bio_view_bs layout and the bindable
 * SongBioViewModelBS, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one, which calls
 * ViewDataBinding's inflateInternal or bind with the layout resource. setViewModel is abstract, so
 * this type fixes the view fields while the subclass decides how a new view model refreshes the
 * views.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.landetor.bird_sounds.R;

public abstract class SoundBioViewBsBinding extends ViewDataBinding {
  @NonNull
  public final CardView bioCardWrap;

  @NonNull
  public final TextView bioContentTv;

  @NonNull
  public final ConstraintLayout bioContentWrapper;

  @NonNull
  public final ConstraintLayout bioErrorWrapper;

  @NonNull
  public final TextView bioLabelTv;

  @NonNull
  public final ConstraintLayout bioLoadingWrapper;

  @NonNull
  public final ProgressBar downloadBioDataProgress;

  @NonNull
  public final TextView errorLoadingBioFeedTv;

  @NonNull
  public final ConstraintLayout musicPlayerBioBackground;

  @NonNull
  public final Button retryLoadingFeedBtn;

  @NonNull
  public final ConstraintLayout songBioRoot;

  @NonNull
  public final ImageView wikipediaIcon;

  @NonNull
  public final TextView wikipediaLink;

  @NonNull
  public final ConstraintLayout wikipediaWrap;

  @Bindable
  protected SongBioViewModelBS mViewModel;

  /**
   * Each final field is assigned once from a view the subclass casts out of its bindings array;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public SoundBioViewBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bioCardWrap, TextView bioContentTv, ConstraintLayout bioContentWrapper,
      ConstraintLayout bioErrorWrapper, TextView bioLabelTv, ConstraintLayout bioLoadingWrapper,
      ProgressBar downloadBioDataProgress, TextView errorLoadingBioFeedTv,
      ConstraintLayout musicPlayerBioBackground, Button retryLoadingFeedBtn,
      ConstraintLayout songBioRoot, ImageView wikipediaIcon, TextView wikipediaLink,
      ConstraintLayout wikipediaWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioCardWrap = bioCardWrap;
    this.bioContentTv = bioContentTv;
    this.bioContentWrapper = bioContentWrapper;
    this.bioErrorWrapper = bioErrorWrapper;
    this.bioLabelTv = bioLabelTv;
    this.bioLoadingWrapper = bioLoadingWrapper;
    this.downloadBioDataProgress = downloadBioDataProgress;
    this.errorLoadingBioFeedTv = errorLoadingBioFeedTv;
    this.musicPlayerBioBackground = musicPlayerBioBackground;
    this.retryLoadingFeedBtn = retryLoadingFeedBtn;
    this.songBioRoot = songBioRoot;
    this.wikipediaIcon = wikipediaIcon;
    this.wikipediaLink = wikipediaLink;
    this.wikipediaWrap = wikipediaWrap;
  }

  @NonNull
  public static SoundBioViewBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundBioViewBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sound_bio_view_bs and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<SoundBioViewBsBinding>inflateInternal(inflater, R.layout.sound_bio_view_bs, root, attachToRoot, component);
  }

  @NonNull
  public static SoundBioViewBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundBioViewBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoundBioViewBsBinding>inflateInternal(inflater, R.layout.sound_bio_view_bs, null, false, component);
  }

  public static SoundBioViewBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundBioViewBsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a sound_bio_view_bs layout; the cast assumes the binding returned
    // for that layout id is of this type.
    return (SoundBioViewBsBinding)bind(component, view, R.layout.sound_bio_view_bs);
  }

  @Nullable
  public SongBioViewModelBS getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the view model and requests a rebind, so views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable SongBioViewModelBS viewModel);
}
