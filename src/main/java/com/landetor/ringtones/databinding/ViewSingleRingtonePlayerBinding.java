/*
 * Declares the four typed views and the two bindable variables, ringtone and viewModel, of the
 * single ringtone player layout, along with the static factories that create its binding. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The setters are abstract;
 * ViewSingleRingtonePlayerBindingImpl stores the values and marks them dirty.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import ringtones.viewmodel.RingtoneViewModel;

/**
 * Data binding of view_single_ringtone_player.
 */
public abstract class ViewSingleRingtonePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Written only through the abstract setter so the subclass can flag the change; getRingtone
   * reads it without a rebind and returns null until a ringtone is set.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneViewModel mViewModel;

  /**
   * The views arrive in the order the subclass takes them from its bindings array, and
   * _localFieldCount is passed on so ViewDataBinding can size its tracking of observed fields.
   */
  protected ViewSingleRingtonePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftArrow, ImageView playBtn, ProgressBar progressBar, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
  }

  public abstract void setRingtone(@Nullable RingtoneItem ringtone);

  @Nullable
  public RingtoneItem getRingtone() {
    return mRingtone;
  }

  public abstract void setViewModel(@Nullable RingtoneViewModel viewModel);

  @Nullable
  public RingtoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true; with a null root the view is
    // created detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewSingleRingtonePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All three component overloads use the same layout id, so a change to it must be made in
    // each.
    return ViewDataBinding.<ViewSingleRingtonePlayerBinding>inflateInternal(inflater, -2147221481, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSingleRingtonePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleRingtonePlayerBinding>inflateInternal(inflater, -2147221481, null, false, component);
  }

  @Deprecated
  public static ViewSingleRingtonePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast, which holds only when the id maps to this
    // binding class.
    return (ViewSingleRingtonePlayerBinding)bind(component, view, -2147221481);
  }
}
