/*
 * Declares the typed binding for layout lw_view_watch_rewarded_video_var_2. It holds the public
 * button field, the three bindable variables with their getters, and static factories that inflate
 * the layout or bind an existing view through ViewDataBinding. The setters are abstract, so
 * writing a variable always goes through the subclass, which marks it dirty and schedules the view
 * updates.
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
 * Holds the views and variables of layout lw_view_watch_rewarded_video_var_2. The Impl subclass
 * decides how viewState and videoAvailable drive the root and the button.
 */
public abstract class LwViewWatchRewardedVideoVar2Binding extends ViewDataBinding {
  /**
   * The subclass constructor passes this in from the mapped views; it is final, so the field
   * refers to the same button for the binding's lifetime.
   */
  @NonNull
  public final Button watchRvButtonV2;

  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * Boxed so it can hold null; getVideoAvailable returns null until a value has been set.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected LwViewWatchRewardedVideoVar2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV2 = watchRvButtonV2;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    // Returns the last value passed to setViewState, or null before any call.
    return mViewState;
  }

  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil. root supplies layout
   * parameters and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static LwViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LwViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached for the caller to add.
   */
  @NonNull
  public static LwViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LwViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_2, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast in the overload below throws
   * ClassCastException if bind returns a different binding type.
   */
  public static LwViewWatchRewardedVideoVar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LwViewWatchRewardedVideoVar2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LwViewWatchRewardedVideoVar2Binding)bind(component, view, R.layout.lw_view_watch_rewarded_video_var_2);
  }
}
