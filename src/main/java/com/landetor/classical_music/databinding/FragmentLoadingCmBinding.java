/*
 * Declares the loading screen binding, which exposes one shimmer placeholder layout and a bindable
 * LoadingViewModelCM slot. Static bind and inflate forms without a component fall back to the
 * default component and delegate to forms that resolve this layout's id in the base class and cast
 * the result. setViewModel is left to the subclass, and getViewModel returns whatever was last
 * stored, or null.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM;

public abstract class FragmentLoadingCmBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected LoadingViewModelCM mViewModel;

  public FragmentLoadingCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public static FragmentLoadingCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingCmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout.
    return (FragmentLoadingCmBinding)bind(component, view, -2063400955);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoadingCmBinding)inflateInternal(inflater, -2063400955, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (FragmentLoadingCmBinding)inflateInternal(inflater, -2063400955, null, false, component);
  }

  @Nullable
  public LoadingViewModelCM getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model without setting any dirty bit.
   */
  public abstract void setViewModel(@Nullable LoadingViewModelCM mViewModel);
}
