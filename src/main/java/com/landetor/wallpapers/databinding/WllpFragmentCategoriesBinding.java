/*
 * Declares the categories screen binding: a nested WllpViewCategoriesListBinding for the included
 * list, a plain view, and a CategoryViewModel set through an abstract setter. The static inflate
 * and bind overloads pass the wllp_fragment_categories layout id to the library and cast the
 * result. Those without a component argument use the default DataBindingComponent.
 */
package com.landetor.wallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.R;

import com.landetor.wallpapers.ui.viewmodels.CategoryViewModel;

public abstract class WllpFragmentCategoriesBinding extends ViewDataBinding {
  /**
   * Built by WllpFragmentCategoriesBindingImpl by calling WllpViewCategoriesListBinding.bind on
   * the included layout's root view.
   */
  @NonNull
  public final WllpViewCategoriesListBinding includeList;

  @NonNull
  public final View view;

  /**
   * Null until setViewModel is called; getViewModel returns the stored value.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * The nested binding and the view arrive ready-made and are stored without checks.
   */
  public WllpFragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WllpViewCategoriesListBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false mean the root is neither attached nor given parent layout
    // params.
    return (WllpFragmentCategoriesBinding)inflateInternal(inflater, R.layout.wllp_fragment_categories, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WllpFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return (WllpFragmentCategoriesBinding)inflateInternal(inflater, R.layout.wllp_fragment_categories, root, attachToRoot, component);
  }

  public static WllpFragmentCategoriesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpFragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (WllpFragmentCategoriesBinding)bind(component, view, R.layout.wllp_fragment_categories);
  }
}
