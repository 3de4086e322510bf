/*
 * Declares the six typed container views and the two bindable variables, ringtone and viewModel,
 * of the set-as options layout, along with the static factories that create its binding. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 * ViewSingleRingtoneSetAsOptionsBindingImpl supplies the setters, which store the variables and
 * schedule a rebind.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;
import ringtones.viewmodel.RingtoneViewModel;

/**
 * Data binding of view_single_ringtone_set_as_options.
 */
public abstract class ViewSingleRingtoneSetAsOptionsBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, each set once in the constructor in the same order as
   * the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout downloadWrap;

  @NonNull
  public final ConstraintLayout setAsRingtoneWrap;

  @NonNull
  public final ConstraintLayout setAsContactWrap;

  @NonNull
  public final ConstraintLayout setAsSmsNotifWrap;

  @NonNull
  public final ConstraintLayout setAsAlarmWrap;

  @NonNull
  public final ConstraintLayout downloadPopup;

  /**
   * Written only through the abstract setter so the subclass can mark it dirty; the getter reads
   * it without a rebind and returns null until it is set.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, so ViewDataBinding tracks no observed fields for
   * this layout.
   */
  protected ViewSingleRingtoneSetAsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout downloadWrap, ConstraintLayout setAsRingtoneWrap, ConstraintLayout setAsContactWrap, ConstraintLayout setAsSmsNotifWrap, ConstraintLayout setAsAlarmWrap, ConstraintLayout downloadPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadWrap = downloadWrap;
    this.setAsRingtoneWrap = setAsRingtoneWrap;
    this.setAsContactWrap = setAsContactWrap;
    this.setAsSmsNotifWrap = setAsSmsNotifWrap;
    this.setAsAlarmWrap = setAsAlarmWrap;
    this.downloadPopup = downloadPopup;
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
  public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true; with a null root the view is
    // created detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewSingleRingtoneSetAsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All three component overloads use the same layout id, so a change to it must be made in
    // each.
    return ViewDataBinding.<ViewSingleRingtoneSetAsOptionsBinding>inflateInternal(inflater, -2147221480, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSingleRingtoneSetAsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleRingtoneSetAsOptionsBinding>inflateInternal(inflater, -2147221480, null, false, component);
  }

  @Deprecated
  public static ViewSingleRingtoneSetAsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast, which holds only when the id maps to this
    // binding class.
    return (ViewSingleRingtoneSetAsOptionsBinding)bind(component, view, -2147221480);
  }
}
