/*
 * Declares the typed binding for layout lw_view_watch_rewarded_video_var_3. It exposes the label
 * and button views as final fields, keeps the three bindable variables with getters, and offers
 * static factories that inflate the layout or bind an existing view. Writing a variable goes
 * through the abstract setters, which the subclass implements.
 */
package com.landetor.livewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.R;
import com.landetor.livewallpaper.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.livewallpaper.ui.viewstate.WatchVideoBtnViewState;

/**
 * Holds the views and variables of layout lw_view_watch_rewarded_video_var_3. This is a button
 * plus an ad label, both driven by videoAvailable in the Impl subclass.
 */
public abstract class LwViewWatchRewardedVideoVar3Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final Button watchRvButtonV3;

  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * Boxed, so it can hold null, which getVideoAvailable returns until a value is set.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * The views arrive in this order, adLabel before watchRvButtonV3, and the subclass must pass
   * them the same way.
   */
  protected LwViewWatchRewardedVideoVar3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adLabel, Button watchRvButtonV3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.watchRvButtonV3 = watchRvButtonV3;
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

  @NonNull
  public static LwViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LwViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_3, root, attachToRoot, component);
  }

  @NonNull
  public static LwViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LwViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.lw_view_watch_rewarded_video_var_3, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast in the overload below throws
   * ClassCastException if another binding type comes back.
   */
  public static LwViewWatchRewardedVideoVar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LwViewWatchRewardedVideoVar3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LwViewWatchRewardedVideoVar3Binding)bind(component, view, R.layout.lw_view_watch_rewarded_video_var_3);
  }
}
