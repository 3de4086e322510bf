/*
 * Exposes the categories screen's nested list binding and a plain View, both set once in the
 * constructor. The inflate overloads build it from a LayoutInflater, and bind wraps an existing
 * view. The overloads without a component supply DataBindingUtil.getDefaultComponent(). It
 * declares no bindable variables of its own.
 */
package com.landetor.bird_sounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCateogriesBsBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a view, so the list's views are reached through it.
   */
  @NonNull
  public final ViewCategoriesListBsBinding includeList;

  @NonNull
  public final View view;

  public FragmentCateogriesBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesListBsBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  @NonNull
  public static FragmentCateogriesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateogriesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same constant as the bind path, so either path yields this binding type.
    return ViewDataBinding.<FragmentCateogriesBsBinding>inflateInternal(inflater, -2080178172, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCateogriesBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateogriesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentCateogriesBsBinding>inflateInternal(inflater, -2080178172, null, false, component);
  }

  public static FragmentCateogriesBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCateogriesBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this screen's layout.
    return (FragmentCateogriesBsBinding)bind(component, view, -2080178172);
  }
}
