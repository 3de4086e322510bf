/*
 * Exposes the three views of a header layout: a back button image, a feature name label and the
 * ConstraintLayout wrapping them. It declares no bindable variables, so callers set text and click
 * handling on the views directly. Every inflate and bind overload resolves to one layout id. The
 * overloads without a component use the data binding default component.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderViewModuleNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final ConstraintLayout moduleNameWrap;

  /**
   * Views are assigned by parameter position; the subclass passes them from its bindings array in
   * exactly this order.
   */
  public HeaderViewModuleNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView featureName,
      ConstraintLayout moduleNameWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.featureName = featureName;
    this.moduleNameWrap = moduleNameWrap;
  }

  @NonNull
  public static HeaderViewModuleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderViewModuleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewModuleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Using one layout id in every overload keeps inflate and bind consistent.
    return ViewDataBinding.<HeaderViewModuleNameBinding>inflateInternal(inflater, 2131558546, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderViewModuleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<HeaderViewModuleNameBinding>inflateInternal(inflater, 2131558546, null, false, component);
  }

  public static HeaderViewModuleNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewModuleNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (HeaderViewModuleNameBinding)bind(component, view, 2131558546);
  }
}
