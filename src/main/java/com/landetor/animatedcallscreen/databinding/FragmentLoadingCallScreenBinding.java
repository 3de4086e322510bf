/*
 * Declares the loading screen binding, which exposes only the ShimmerFrameLayout and has no
 * bindable variables. The inflate and bind factories resolve fragment_loading_call_screen through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take one.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLoadingCallScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stores the shimmer view the subclass resolved from its binding slots.
   */
  public FragmentLoadingCallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingCallScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_call_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentLoadingCallScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_call_screen, null, false, component);
  }

  public static FragmentLoadingCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentLoadingCallScreenBinding)bind(component, view, R.layout.fragment_loading_call_screen);
  }
}
