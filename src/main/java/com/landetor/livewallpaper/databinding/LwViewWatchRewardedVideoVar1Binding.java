/*
 * Abstract binding for lw_view_watch_rewarded_video_var_1. It holds the button and three bindable
 * fields, and leaves every setter to a subclass that records dirty flags and schedules rebinds.
 * The static inflate and bind factories all lead to ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component pass DataBindingUtil's default component, and
 * the deprecated ones take it explicitly. Each getter only returns the stored field, which stays
 * null until its setter runs.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState;

/**
 * Binding for lw_view_watch_rewarded_video_var_1: one button plus three bindable variables that
 * the parent screen fills.
 */
public abstract class LwViewWatchRewardedVideoVar1Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views. The implementation then clears its tag.
   */
  @NonNull
  public final Button watchRvButtonV1;

  /**
   * Null until setViewState runs. The implementation reads a null state as not variant 1 and hides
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

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected LwViewWatchRewardedVideoVar1Binding(Object _bindingComponent, View _root,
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
  public static LwViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<LwViewWatchRewardedVideoVar1Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_1, parent, attachToParent, component);
  }

  @NonNull
  public static LwViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached to anything.
    return ViewDataBinding.<LwViewWatchRewardedVideoVar1Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_1, null, false, component);
  }

  /**
   * The view must be the root inflated from lw_view_watch_rewarded_video_var_1.
   */
  public static LwViewWatchRewardedVideoVar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LwViewWatchRewardedVideoVar1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose binding is this type.
    return (LwViewWatchRewardedVideoVar1Binding)bind(component, view, R.layout.lw_view_watch_rewarded_video_var_1);
  }
}
