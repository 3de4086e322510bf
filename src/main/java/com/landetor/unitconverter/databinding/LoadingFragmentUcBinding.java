/*
 * Declares the typed handle for the loading_fragment_uc layout: a ShimmerFrameLayout, one plain
 * view and a bindable LoadingViewModel. Each static inflate and bind overload resolves to a
 * ViewDataBinding call that names R.layout.loading_fragment_uc, and the concrete subclass supplies
 * setViewModel.
 */
package com.landetor.unitconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.viewmodels.LoadingViewModel;

public abstract class LoadingFragmentUcBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * LoadingFragmentUcBindingImpl passes 0 for _localFieldCount because it observes nothing.
   */
  public LoadingFragmentUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoadingFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingFragmentUcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated views are returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.loading_fragment_uc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentUcBinding>inflateInternal(inflater, com.landetor.unitconverter.R.layout.loading_fragment_uc, root, attachToRoot, component);
  }

  public static LoadingFragmentUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from loading_fragment_uc, since the layout id passed
    // here tells ViewDataBinding which binding to build.
    return (LoadingFragmentUcBinding)bind(component, view, com.landetor.unitconverter.R.layout.loading_fragment_uc);
  }
}
