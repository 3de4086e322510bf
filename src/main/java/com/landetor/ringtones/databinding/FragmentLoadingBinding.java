/*
 * Declares the binding for the loading layout: it exposes the shimmer container and a
 * RingtonesDataObserver view model slot, and offers static inflate and bind entry points. The
 * short overloads fill in DataBindingUtil's default component and hand off to the overloads that
 * take a component, which pass this layout's id to ViewDataBinding so it builds the concrete
 * binding.
 */
package com.landetor.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ringtones.viewmodel.RingtonesDataObserver;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Set by the subclass; getViewModel returns whatever was last stored, possibly null.
   */
  @Bindable
  protected RingtonesDataObserver mViewModel;

  public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(@Nullable RingtonesDataObserver viewModel);

  @Nullable
  public RingtonesDataObserver getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so they yield the same binding type.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, -2147221496, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must add it to a view tree.
    return ViewDataBinding.<FragmentLoadingBinding>inflateInternal(inflater, -2147221496, null, false, component);
  }

  @Deprecated
  public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the cast assumes the view came from
    // this layout.
    return (FragmentLoadingBinding)bind(component, view, -2147221496);
  }
}
