/*
 * Declares the binding for a categories screen layout, exposing an included list binding and a
 * plain view. It offers the same inflate and bind entry points as the row binding, all tied to
 * R.layout.fragment_categories_callscreen. No binding variables are declared, so callers use it
 * only to reach views.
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

public abstract class FragmentCategoriesCallscreenBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so the list's own views are reached through its fields rather
   * than through this class.
   */
  @NonNull
  public final ViewCategoriesListCallscreenBinding includeList;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  public FragmentCategoriesCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCategoriesListCallscreenBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesCallscreenBinding>inflateInternal(inflater, R.layout.fragment_categories_callscreen, null, false, component);
  }

  /**
   * Passing the container as root with attachToRoot false applies the parent's layout parameters
   * without attaching the view.
   */
  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesCallscreenBinding>inflateInternal(inflater, R.layout.fragment_categories_callscreen, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_categories_callscreen instead of inflating it
   * again.
   */
  public static FragmentCategoriesCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCategoriesCallscreenBinding)bind(component, view, R.layout.fragment_categories_callscreen);
  }
}
