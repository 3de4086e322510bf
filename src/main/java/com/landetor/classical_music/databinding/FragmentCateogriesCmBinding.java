/*
 * Holds typed references to the categories screen's included list binding and a plain view, and
 * offers static entry points that either inflate the layout or bind a view that is already
 * inflated. Overloads without a component pass the default binding component on to the deprecated
 * forms, which hand this layout's id to the ViewDataBinding base class and cast what it returns to
 * this type.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCateogriesCmBinding extends ViewDataBinding {
  @NonNull
  public final ViewCategoriesListCmBinding includeList;

  @NonNull
  public final View view;

  public FragmentCateogriesCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesListCmBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  public static FragmentCateogriesCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCateogriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCateogriesCmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class creates for this layout id, so the view must come from
    // this layout.
    return (FragmentCateogriesCmBinding)bind(component, view, -2063400958);
  }

  @Deprecated
  @NonNull
  public static FragmentCateogriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCateogriesCmBinding)inflateInternal(inflater, -2063400958, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCateogriesCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCateogriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (FragmentCateogriesCmBinding)inflateInternal(inflater, -2063400958, null, false, component);
  }
}
