/*
 * Gives typed access to the two row views of the horizontal_categories_also_like layout and
 * creates that binding in two ways: the inflate overloads build the view tree from the layout, and
 * the bind overloads wrap a tree that is already inflated. Each overload without a component
 * argument fetches DataBindingUtil's default component and passes it to the overload that takes
 * one. Both row fields are set once, in the constructor, from views the implementing subclass
 * finds in the tree.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.ui.custom.views.HorizontalCategoriesRowCustomView;

import com.landetor.common.R;

/**
 * Holds the two "you may also like" category rows.
 */
public abstract class HorizontalCategoriesAlsoLikeBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCategoriesRowCustomView firstRow;

  @NonNull
  public final HorizontalCategoriesRowCustomView secondRow;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the implementation
   * passes zero.
   */
  protected HorizontalCategoriesAlsoLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCategoriesRowCustomView firstRow,
      HorizontalCategoriesRowCustomView secondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  @NonNull
  public static HorizontalCategoriesAlsoLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCategoriesAlsoLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the LayoutParams for the layout's root view, and attachToRoot
    // decides whether the inflated views are also added to it.
    return ViewDataBinding.<HorizontalCategoriesAlsoLikeBinding>inflateInternal(inflater, R.layout.horizontal_categories_also_like, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalCategoriesAlsoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCategoriesAlsoLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HorizontalCategoriesAlsoLikeBinding>inflateInternal(inflater, R.layout.horizontal_categories_also_like, null, false, component);
  }

  public static HorizontalCategoriesAlsoLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalCategoriesAlsoLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a horizontal_categories_also_like tree for the cast to this
    // type to succeed.
    return (HorizontalCategoriesAlsoLikeBinding)bind(component, view, R.layout.horizontal_categories_also_like);
  }
}
