/*
 * Abstract binding for a layout with one button. It exposes the button and holds two bindable
 * inputs: a WatchVideoBtnViewState and a nullable Boolean for video availability. The getters read
 * the protected fields directly. The abstract setters leave it to the subclass to store the value,
 * mark it dirty and schedule a rebind. Static bind and inflate overloads pass one layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.viewstate.WatchVideoBtnViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWatchRewardedVideoVar1Binding extends ViewDataBinding {
  @NonNull
  public final Button watchRvButtonV1;

  /**
   * Written only by the subclass setter; getViewState returns this reference as stored.
   */
  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * Boxed so it can be null; the subclass unboxes null as false when it updates the button.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  public ViewWatchRewardedVideoVar1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV1 = watchRvButtonV1;
  }

  /**
   * An implementation must store the value and request a rebind; assigning mViewState alone would
   * not update any view.
   */
  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  /**
   * Same contract as setViewState; in the subclass this drives the button's enabled state and
   * text.
   */
  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  public static ViewWatchRewardedVideoVar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWatchRewardedVideoVar1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Same layout id as in the inflate overloads below; the two must stay equal.
    return (ViewWatchRewardedVideoVar1Binding)bind(component, view, 2131558796);
  }

  @Deprecated
  @NonNull
  public static ViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the result is cast to this type.
    return (ViewWatchRewardedVideoVar1Binding)inflateInternal(inflater, 2131558796, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout is returned standalone.
    return (ViewWatchRewardedVideoVar1Binding)inflateInternal(inflater, 2131558796, null, false, component);
  }
}
