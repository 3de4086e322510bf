/*
 * Holds the bound view reference and view model for the
 * fullscreen_premium_universal_no_precache_variant layout, and offers static inflate and bind
 * entry points that all end in ViewDataBinding calls with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. A concrete subclass supplies setViewModel; here the view model is only
 * read back through getViewModel.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.universal.viewmodels.DialogGoPremiumViewModel;

public abstract class FullscreenPremiumUniversalNoPrecacheVariantBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar rewardedLoading;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is supplied, so
   * getViewModel may return null.
   */
  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  protected FullscreenPremiumUniversalNoPrecacheVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar rewardedLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The progress bar is handed in by the subclass after it maps the inflated views, and the
    // final field keeps it for the binding's lifetime.
    this.rewardedLoading = rewardedLoading;
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumUniversalNoPrecacheVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullscreenPremiumUniversalNoPrecacheVariantBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal_no_precache_variant, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenPremiumUniversalNoPrecacheVariantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and is
    // not added to any view group.
    return ViewDataBinding.<FullscreenPremiumUniversalNoPrecacheVariantBinding>inflateInternal(inflater, R.layout.fullscreen_premium_universal_no_precache_variant, null, false, component);
  }

  public static FullscreenPremiumUniversalNoPrecacheVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumUniversalNoPrecacheVariantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullscreenPremiumUniversalNoPrecacheVariantBinding)bind(component, view, R.layout.fullscreen_premium_universal_no_precache_variant);
  }
}
