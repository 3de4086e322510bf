/*
 * Abstract data binding for a list-item layout made of two RelativeLayouts, a main wrapper and a
 * native ad wrapper, plus one bindable String tag. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. The bind overloads wrap a view that was
 * already inflated. NativeAdListItemBindingImpl supplies the tag setter and the rebind logic.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdListItemBinding extends ViewDataBinding {
  /**
   * Root view of the layout, passed in from slot 0 of the Impl's bindings array.
   */
  @NonNull
  public final RelativeLayout mainViewWrapper;

  /**
   * Found by view id and passed in from slot 1 of the bindings array.
   */
  @NonNull
  public final RelativeLayout nativeAdWrapper;

  /**
   * Written only through setNativeItemTag; the getter returns it as stored, so it stays null until
   * set.
   */
  @Bindable
  protected String mNativeItemTag;

  public NativeAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainViewWrapper, RelativeLayout nativeAdWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewWrapper = mainViewWrapper;
    this.nativeAdWrapper = nativeAdWrapper;
  }

  public abstract void setNativeItemTag(@Nullable String nativeItemTag);

  @Nullable
  public String getNativeItemTag() {
    return mNativeItemTag;
  }

  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NativeAdListItemBinding>inflateInternal(inflater, 2131558727, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeAdListItemBinding>inflateInternal(inflater, 2131558727, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast expects a view from
   * this same layout.
   */
  public static NativeAdListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NativeAdListItemBinding)bind(component, view, 2131558727);
  }
}
