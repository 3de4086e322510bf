/*
 * Base type of the categories screen's binding: it holds the included list's binding, a plain view
 * and the bindable view model, and its static factories inflate or bind through ViewDataBinding
 * with the fixed id -2013003776. DataBinderMapperImpl maps that id to index 1 and, when the root
 * is tagged "layout/categories_fragment_uc_0", builds CategoriesFragmentUcBindingImpl, which
 * implements setViewModel.
 */
package com.landetor.unitconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.CategoriesViewModel;

public abstract class CategoriesFragmentUcBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout; the subclass passes null here when that mapped view is
   * missing.
   */
  @NonNull
  public final ViewCategoriesListUcBinding includeList;

  @NonNull
  public final View view;

  /**
   * Written only by the subclass's setViewModel; getViewModel just returns it.
   */
  @Bindable
  protected CategoriesViewModel mViewModel;

  public CategoriesFragmentUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesListUcBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

  @Nullable
  public CategoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoriesFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoriesFragmentUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The fixed id is the key that the mapper resolves; a root tag that does not match makes the
    // mapper throw.
    return ViewDataBinding.<CategoriesFragmentUcBinding>inflateInternal(inflater, -2013003776, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoriesFragmentUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // With no parent, the root is inflated detached and attachToRoot is false.
    return ViewDataBinding.<CategoriesFragmentUcBinding>inflateInternal(inflater, -2013003776, null, false, component);
  }

  public static CategoriesFragmentUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesFragmentUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds CategoriesFragmentUcBindingImpl for this id; an
    // untagged view throws RuntimeException there.
    return (CategoriesFragmentUcBinding)bind(component, view, -2013003776);
  }
}
