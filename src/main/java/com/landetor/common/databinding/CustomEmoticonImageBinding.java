/*
 * Holds one ImageView handle for an emoticon layout and offers static factories that inflate or
 * bind it. The overloads without a component argument use DataBindingUtil's default component and
 * forward to deprecated overloads, which pass one fixed integer constant to ViewDataBinding.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEmoticonImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoticonImg;

  /**
   * The view is stored after the component, root and local field count are handed to
   * ViewDataBinding; it is the only handle this binding exposes.
   */
  public CustomEmoticonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emoticonImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonImg = emoticonImg;
  }

  @NonNull
  public static CustomEmoticonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomEmoticonImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomEmoticonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEmoticonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEmoticonImageBinding>inflateInternal(inflater, 2131558454, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomEmoticonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEmoticonImageBinding>inflateInternal(inflater, 2131558454, null, false, component);
  }

  @Deprecated
  public static CustomEmoticonImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as both inflate overloads; the cast throws if ViewDataBinding returns
    // another binding type for this view.
    return (CustomEmoticonImageBinding)bind(component, view, 2131558454);
  }
}
