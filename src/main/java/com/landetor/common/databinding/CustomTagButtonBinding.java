/*
 * Gives typed access to the two views of the custom_tag_button layout, the outer ConstraintLayout
 * and its TextView, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument reads DataBindingUtil's
 * default component and hands it to the matching overload that takes one, which passes the layout
 * id to ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the rebinding
 * behaviour; this type only holds the view references fixed in the constructor.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTagButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tagButton;

  @NonNull
  public final TextView tagText;

  /**
   * The views arrive already resolved, so the fields are final and set exactly once;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public CustomTagButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tagButton, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagButton = tagButton;
    this.tagText = tagText;
  }

  @NonNull
  public static CustomTagButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTagButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<CustomTagButtonBinding>inflateInternal(inflater, com.landetor.common.R.layout.custom_tag_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTagButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTagButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<CustomTagButtonBinding>inflateInternal(inflater, com.landetor.common.R.layout.custom_tag_button, null, false, component);
  }

  public static CustomTagButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTagButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to CustomTagButtonBinding holds only when the view comes from custom_tag_button,
    // the layout id passed along.
    return (CustomTagButtonBinding)bind(component, view, com.landetor.common.R.layout.custom_tag_button);
  }
}
