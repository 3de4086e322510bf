/*
 * Declares the typed API of the first rewarded-video button layout: one button field, three
 * bindable variables with getters, and factory methods that inflate or bind the layout. Each
 * inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, which then calls ViewDataBinding with this layout's id. The
 * concrete subclass supplies the setters and takes the button from its bindings array. The getters
 * return the last stored value, which is null until a setter runs.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;
import com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel;
import com.landetor.wallpapers.ui.viewstate.WatchVideoBtnViewState;

/**
 * Binding for wllp_view_watch_rewarded_video_var_1: one button plus three bindable variables that
 * the parent screen fills.
 */
public abstract class WllpViewWatchRewardedVideoVar1Binding extends ViewDataBinding {
  /**
   * Filled by the subclass from bindings slot 1. The root, slot 0, is kept only in the subclass.
   */
  @NonNull
  public final Button watchRvButtonV1;

  /**
   * Binding reads only its isVariant1 flag, which sets the root's visibility. A null state hides
   * the root.
   */
  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * Boxed so the parent can pass a LiveData value that is still unset. Null is treated as false
   * when binding.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  /**
   * Stored for the layout, but no binding expression reads it, so changing it never triggers a
   * rebind.
   */
  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count, because it tracks no observable field.
   */
  protected WllpViewWatchRewardedVideoVar1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV1 = watchRvButtonV1;
  }

  /**
   * Implementations mark the state dirty and schedule a rebind.
   */
  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  /**
   * Implementations mark availability dirty and schedule a rebind.
   */
  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  /**
   * The implementation only stores the value.
   */
  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding returned is created for this layout id, so the cast to this type matches.
    return ViewDataBinding.<WllpViewWatchRewardedVideoVar1Binding>inflateInternal(inflater, R.layout.wllp_view_watch_rewarded_video_var_1, parent, attachToParent, component);
  }

  @NonNull
  public static WllpViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached and becomes the binding's
    // root.
    return ViewDataBinding.<WllpViewWatchRewardedVideoVar1Binding>inflateInternal(inflater, R.layout.wllp_view_watch_rewarded_video_var_1, null, false, component);
  }

  /**
   * The view must be the root inflated from wllp_view_watch_rewarded_video_var_1.
   */
  public static WllpViewWatchRewardedVideoVar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpViewWatchRewardedVideoVar1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (WllpViewWatchRewardedVideoVar1Binding)bind(component, view, R.layout.wllp_view_watch_rewarded_video_var_1);
  }
}
