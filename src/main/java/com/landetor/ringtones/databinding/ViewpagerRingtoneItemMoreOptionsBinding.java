/*
 * Holds references to the views of a more-options section, along with bindable ringtone and
 * viewModel variables. The views are download and ringtone icons with their check marks, a
 * download progress bar, two labels and two wrapping layouts. New instances come from inflate, and
 * an existing view tree is attached through bind; every overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with one fixed id. A concrete subclass
 * implements the two setters, while the getters only return what was stored.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;

import ringtones.viewmodel.RingtoneDetailViewModel;

public abstract class ViewpagerRingtoneItemMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadCheck;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ConstraintLayout downloadWrap;

  @NonNull
  public final TextView moreOptionsTv;

  @NonNull
  public final ConstraintLayout moreOptionsWrap;

  @NonNull
  public final ImageView ringtoneCheck;

  @NonNull
  public final ImageView ringtoneIcon;

  @NonNull
  public final TextView setAsDownloadTv;

  /**
   * Stored by the concrete subclass's setRingtone; this class never writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneDetailViewModel mViewModel;

  /**
   * Each view argument is stored as passed; the NonNull annotations on the fields are a contract
   * for the caller, not a check made here.
   */
  public ViewpagerRingtoneItemMoreOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downloadCheck, ImageView downloadIcon,
      ProgressBar downloadProgress, ConstraintLayout downloadWrap, TextView moreOptionsTv,
      ConstraintLayout moreOptionsWrap, ImageView ringtoneCheck, ImageView ringtoneIcon,
      TextView setAsDownloadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCheck = downloadCheck;
    this.downloadIcon = downloadIcon;
    this.downloadProgress = downloadProgress;
    this.downloadWrap = downloadWrap;
    this.moreOptionsTv = moreOptionsTv;
    this.moreOptionsWrap = moreOptionsWrap;
    this.ringtoneCheck = ringtoneCheck;
    this.ringtoneIcon = ringtoneIcon;
    this.setAsDownloadTv = setAsDownloadTv;
  }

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
  public static ViewpagerRingtoneItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload that takes a component, supplying
    // DataBindingUtil's default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewpagerRingtoneItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares one fixed id with the other inflate and bind overloads of this class, which keeps
    // them tied to the same view tree.
    return ViewDataBinding.inflateInternal(inflater, -2147221478, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, -2147221478, null, false, component);
  }

  public static ViewpagerRingtoneItemMoreOptionsBinding bind(@NonNull View view) {
    // Attaches this binding to a view tree that already exists instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerRingtoneItemMoreOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ViewpagerRingtoneItemMoreOptionsBinding)bind(component, view, -2147221478);
  }
}
