/*
 * Exposes the shimmer placeholder and a plain view from the fragment_loading_st layout as typed
 * fields, so callers reach them without looking views up by id. Each static factory ends in either
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_loading_st and casts the result
 * back to this type. The concrete subclass in FragmentLoadingStBindingImpl finds the views and
 * passes them in through the constructor.
 */
package com.landetor.stickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLoadingStBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument overload below,
   * which casts the base binding returned for this layout id.
   */
  public static FragmentLoadingStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters and the returned root
    // is left unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingStBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoadingStBinding) bind(component, view, R.layout.fragment_loading_st);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentLoadingStBinding) inflateInternal(inflater, R.layout.fragment_loading_st, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoadingStBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoadingStBinding) inflateInternal(inflater, R.layout.fragment_loading_st, null, false, component);
  }

  /**
   * Called by the subclass with views it has already located; both are stored once in final fields
   * and never reassigned.
   */
  public FragmentLoadingStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }
}
