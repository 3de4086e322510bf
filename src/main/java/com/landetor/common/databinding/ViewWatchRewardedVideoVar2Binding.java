/*
 * Typed binding for the view_watch_rewarded_video_var_2 layout. It exposes the bound button and
 * two bindable variables, video availability and a view state, while the concrete subclass
 * implements the setters and the view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass the default binding component.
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

import com.landetor.common.R;

public abstract class ViewWatchRewardedVideoVar2Binding extends ViewDataBinding {
  @Bindable
  protected Boolean mVideoAvailable;

  @Bindable
  protected WatchVideoBtnViewState mViewState;

  @NonNull
  public final Button watchRvButtonV2;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  public ViewWatchRewardedVideoVar2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV2 = watchRvButtonV2;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind rather than updating
   * views immediately.
   */
  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, R.layout.view_watch_rewarded_video_var_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, R.layout.view_watch_rewarded_video_var_2, null, false, component);
  }

  /**
   * The view must be the root of this layout; the generic bind result is cast to this type.
   */
  public static ViewWatchRewardedVideoVar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWatchRewardedVideoVar2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWatchRewardedVideoVar2Binding)bind(component, view, R.layout.view_watch_rewarded_video_var_2);
  }
}
