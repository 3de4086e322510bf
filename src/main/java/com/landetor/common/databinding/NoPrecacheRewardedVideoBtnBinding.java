/*
 * Abstract binding for a rewarded-video button layout made of an ad label TextView, a loading
 * ProgressBar and a Button, with no bindable variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal with one fixed layout id, and bind wraps a view already inflated
 * from that layout. NoPrecacheRewardedVideoBtnBindingImpl resolves the three views.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NoPrecacheRewardedVideoBtnBinding extends ViewDataBinding {
  /**
   * All three views are found by id; the Impl passes slots 3, 2 and 1 to adLabel, rewardedLoading
   * and watchRvButtonView.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final ProgressBar rewardedLoading;

  @NonNull
  public final Button watchRvButtonView;

  /**
   * The layout root is not a field here; the subclass keeps it privately.
   */
  public NoPrecacheRewardedVideoBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adLabel, ProgressBar rewardedLoading,
      Button watchRvButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.rewardedLoading = rewardedLoading;
    this.watchRvButtonView = watchRvButtonView;
  }

  @NonNull
  public static NoPrecacheRewardedVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoPrecacheRewardedVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoPrecacheRewardedVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPrecacheRewardedVideoBtnBinding>inflateInternal(inflater, 2131558742, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoPrecacheRewardedVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false: the button layout comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<NoPrecacheRewardedVideoBtnBinding>inflateInternal(inflater, 2131558742, null, false, component);
  }

  public static NoPrecacheRewardedVideoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view instead of inflating; the cast requires that the view came from this
   * layout.
   */
  @Deprecated
  public static NoPrecacheRewardedVideoBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NoPrecacheRewardedVideoBtnBinding)bind(component, view, 2131558742);
  }
}
