/*
 * Gives typed access to the single row view, horizontalRv, of the horizontal_categories_row_holder
 * layout. The inflate overloads build that layout's tree and return its binding, and the bind
 * overloads wrap a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it, and the field is set once from the
 * view the implementing subclass finds.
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
 * Holds one horizontal category row of the landing page.
 */
public abstract class HorizontalCategoriesRowHolderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalCategoriesRowCustomView horizontalRv;

  protected HorizontalCategoriesRowHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalCategoriesRowCustomView horizontalRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalRv = horizontalRv;
  }

  @NonNull
  public static HorizontalCategoriesRowHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCategoriesRowHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the root view itself; root still supplies its
    // LayoutParams when given.
    return ViewDataBinding.<HorizontalCategoriesRowHolderBinding>inflateInternal(inflater, R.layout.horizontal_categories_row_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalCategoriesRowHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCategoriesRowHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no LayoutParams until a container adds it.
    return ViewDataBinding.<HorizontalCategoriesRowHolderBinding>inflateInternal(inflater, R.layout.horizontal_categories_row_holder, null, false, component);
  }

  public static HorizontalCategoriesRowHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalCategoriesRowHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a horizontal_categories_row_holder tree for the cast to
    // succeed.
    return (HorizontalCategoriesRowHolderBinding)bind(component, view, R.layout.horizontal_categories_row_holder);
  }
}
