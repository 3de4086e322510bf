/*
 * Declares the typed view fields of fragment_go_pro and the static entry points that inflate it or
 * bind to it, while the concrete subclass fills those fields and implements setFragment. Every
 * inflate and bind overload ends in one of two library calls keyed on R.layout.fragment_go_pro.
 * That layout id is what ties this type to the binding created at runtime.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Binding for fragment_go_pro: the two go-pro designs, included side by side; the fragment variable is handed to both.
 */
public abstract class FragmentGoProBinding extends ViewDataBinding {
  @NonNull
  public final ViewGoProV1Binding includeVersionOne;

  @NonNull
  public final ViewGoProV2Binding includeVersionTwo;

  /**
   * Holds the last value passed to setFragment. getFragment returns it as is, null included, and
   * it stays null until a fragment is set.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Subclasses pass the number of observed local fields and the two included bindings. Both
   * includes are stored once here and never reassigned.
   */
  protected FragmentGoProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGoProV1Binding includeVersionOne, ViewGoProV2Binding includeVersionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVersionOne = includeVersionOne;
    this.includeVersionTwo = includeVersionTwo;
  }

  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<FragmentGoProBinding>inflateInternal(inflater, R.layout.fragment_go_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so its layout_* attributes are not turned into
    // layout params.
    return ViewDataBinding.<FragmentGoProBinding>inflateInternal(inflater, R.layout.fragment_go_pro, null, false, component);
  }

  public static FragmentGoProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_go_pro layout.
    return (FragmentGoProBinding)bind(component, view, R.layout.fragment_go_pro);
  }
}
