/*
 * Holds typed references to the views of one ringtone page, along with the bindable ringtone and
 * viewModel variables. The page's views include three nested bindings for the more-options, player
 * and set-as sections. Callers either inflate a new view tree or attach to an existing one through
 * bind. Every overload ends in ViewDataBinding.inflateInternal or the inherited bind with the same
 * fixed id, and uses DataBindingUtil's default component when none is passed. A concrete subclass
 * implements setRingtone and setViewModel; the getters here only return the stored fields.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem;

import ringtones.viewmodel.RingtoneDetailViewModel;

public abstract class ViewpagerRingtoneItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewpagerRingtoneItemMoreOptionsBinding includeMoreOptions;

  @NonNull
  public final ViewpagerRingtoneItemPlayerBinding includePlayer;

  @NonNull
  public final ViewpagerRingtoneItemSetAsOptionsBinding includeSetAsOptions;

  @NonNull
  public final ConstraintLayout ringtoneInfoWrap;

  @NonNull
  public final ConstraintLayout ringtonePlayWrap;

  @NonNull
  public final TextView ringtoneSingleDuration;

  @NonNull
  public final TextView ringtoneSingleName;

  @NonNull
  public final ConstraintLayout singleRtWrapper;

  @NonNull
  public final CardView topContentCardView;

  @NonNull
  public final ConstraintLayout topItemWrap;

  /**
   * Protected so the concrete subclass can store the value in setRingtone; getRingtone returns it
   * as is, so it reads null until a ringtone has been set.
   */
  @Bindable
  protected RingtoneItem mRingtone;

  @Bindable
  protected RingtoneDetailViewModel mViewModel;

  public ViewpagerRingtoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewpagerRingtoneItemMoreOptionsBinding includeMoreOptions,
      ViewpagerRingtoneItemPlayerBinding includePlayer,
      ViewpagerRingtoneItemSetAsOptionsBinding includeSetAsOptions,
      ConstraintLayout ringtoneInfoWrap, ConstraintLayout ringtonePlayWrap,
      TextView ringtoneSingleDuration, TextView ringtoneSingleName,
      ConstraintLayout singleRtWrapper, CardView topContentCardView,
      ConstraintLayout topItemWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMoreOptions = includeMoreOptions;
    this.includePlayer = includePlayer;
    this.includeSetAsOptions = includeSetAsOptions;
    this.ringtoneInfoWrap = ringtoneInfoWrap;
    this.ringtonePlayWrap = ringtonePlayWrap;
    this.ringtoneSingleDuration = ringtoneSingleDuration;
    this.ringtoneSingleName = ringtoneSingleName;
    this.singleRtWrapper = singleRtWrapper;
    this.topContentCardView = topContentCardView;
    this.topItemWrap = topItemWrap;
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
  public static ViewpagerRingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, through the component-taking overload with
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewpagerRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload in this class passes the same fixed id, so they all produce
    // the same view tree and binding type.
    return ViewDataBinding.inflateInternal(inflater, -2147221479, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewpagerRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, and the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, -2147221479, null, false, component);
  }

  public static ViewpagerRingtoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerRingtoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewpagerRingtoneItemBinding)bind(component, view, -2147221479);
  }
}
