/*
 * Declares the view handles for fragment_categories_st and a bindable categories view model. The
 * handles are the nested binding of the included categories list and a plain view. Static methods
 * inflate the layout or attach to an existing root. Every inflate and bind overload ends in the
 * data binding runtime with this layout's id, and the concrete subclass fills the final fields.
 */
package com.landetor.stickers.databinding;

import app.stickers.StickerCategoriesViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.R;

public abstract class FragmentCategoriesStBinding extends ViewDataBinding {

  /**
   * Binding of the included list layout, so its own views are reached through this object rather
   * than looked up by id.
   */
  @NonNull
  public final ViewCategoriesListStBinding includeList;

  @NonNull
  public final View view;

  /**
   * Last view model passed to setViewModel, returned by getViewModel.
   */
  @Bindable
  protected StickerCategoriesViewModel mViewModel;

  public FragmentCategoriesStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCategoriesListStBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.view = view;
  }

  @Nullable
  public StickerCategoriesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StickerCategoriesViewModel viewModel);

  @NonNull
  public static FragmentCategoriesStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentCategoriesStBinding>inflateInternal(inflater, R.layout.fragment_categories_st, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Give the parent with attachToRoot false to keep layout params from it while adding the view
    // is left to the caller.
    return ViewDataBinding.<FragmentCategoriesStBinding>inflateInternal(inflater, R.layout.fragment_categories_st, root, attachToRoot, component);
  }

  public static FragmentCategoriesStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesStBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_categories_st for the cast to hold.
    return (FragmentCategoriesStBinding)bind(component, view, R.layout.fragment_categories_st);
  }
}
