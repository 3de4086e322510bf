/*
 * Holds the views of the player section along with bindable ringtone and viewModel variables. The
 * views are left and right arrows, a play button and a stop button inside a wrapping layout, and a
 * progress bar. ViewpagerRingtoneItemPlayerBindingImpl is the concrete subclass that fills these
 * fields, stores the variables and updates the views. Instances come from inflate or bind, and
 * every overload ends in the library call with the same fixed id.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;

import ringtones.viewmodel.RingtoneDetailViewModel;

public abstract class ViewpagerRingtoneItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ConstraintLayout playBtnWrap;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView ringtonesSinglePlayBtn;

  @NonNull
  public final ImageView ringtonesSingleStopBtn;

  /**
   * Written only by the concrete setter, which also marks it dirty and requests a rebind; reading
   * it here has no side effect.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneDetailViewModel mViewModel;

  /**
   * Fields are stored in the order the concrete subclass passes them from its mapped view array.
   */
  public ViewpagerRingtoneItemPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftArrow, ConstraintLayout playBtnWrap,
      ProgressBar progressBar, ImageView rightArrow, ImageView ringtonesSinglePlayBtn,
      ImageView ringtonesSingleStopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.playBtnWrap = playBtnWrap;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
    this.ringtonesSinglePlayBtn = ringtonesSinglePlayBtn;
    this.ringtonesSingleStopBtn = ringtonesSingleStopBtn;
  }

  /**
   * ViewpagerRingtoneItemPlayerBindingImpl implements this by storing the value, setting its
   * ringtone dirty bit and scheduling a rebind.
   */
  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  public abstract void setViewModel(@Nullable RingtoneDetailViewModel viewModel);

  @Nullable
  public RingtoneDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewpagerRingtoneItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewpagerRingtoneItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same fixed id appears in every inflate and bind overload here.
    return ViewDataBinding.inflateInternal(inflater, -2147221477, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, -2147221477, null, false, component);
  }

  public static ViewpagerRingtoneItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerRingtoneItemPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the inherited bind returns the general ViewDataBinding type.
    return (ViewpagerRingtoneItemPlayerBinding)bind(component, view, -2147221477);
  }
}
