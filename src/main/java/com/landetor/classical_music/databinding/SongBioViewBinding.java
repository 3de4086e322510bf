/*
 * Declares the views and the view-model slot of a song-bio layout binding, along with factory
 * methods that inflate or bind that layout. Each inflate and bind overload ends in a
 * ViewDataBinding call that carries the same layout id. Overloads without a component first fetch
 * the default component from DataBindingUtil. The view references are fixed at construction, while
 * mViewModel is written by the subclass's setViewModel and read back through getViewModel.
 */
package com.landetor.classical_music.databinding;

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

import com.landetor.classical_music.ui.viewmodel.SongBioViewModel;

public abstract class SongBioViewBinding extends ViewDataBinding {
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
  protected SongBioViewModel mViewModel;

  /**
   * The views arrive in the order the subclass takes them from its bindings array, not in slot
   * order. _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  public SongBioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * This setter is abstract because the implementation must also raise its dirty flag and request
   * a rebind, not only store the value.
   */
  public abstract void setViewModel(@Nullable SongBioViewModel viewModel);

  @Nullable
  public SongBioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SongBioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SongBioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SongBioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end here or in the next overload. Only the parent and the attach flag
    // differ between them.
    return ViewDataBinding.<SongBioViewBinding>inflateInternal(inflater, -2063400943, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SongBioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SongBioViewBinding>inflateInternal(inflater, -2063400943, null, false, component);
  }

  public static SongBioViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongBioViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated, and the cast needs that view to come from this
    // layout.
    return (SongBioViewBinding)bind(component, view, -2063400943);
  }
}
