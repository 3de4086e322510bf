/*
 * Gives typed access to the card, icon and name views of horizontal_row_category_item and carries
 * two layout variables, a HorizontalRowCategoryDataItem and a
 * HorizontalCategoriesRowViewModelInterface. Their values live in the protected @Bindable fields,
 * which the layout's expressions read. The setters are left to the implementing subclass, while
 * the getters here read the fields directly. The inflate overloads create the item's view tree,
 * the bind overloads wrap one already inflated, and those without a component argument supply
 * DataBindingUtil's default component.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem;

import com.landetor.common.R;

/**
 * One category card of a horizontal row: image, name and the click that opens the category.
 */
public abstract class HorizontalRowCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * Null until a category is assigned; the layout reads it as a variable.
   */
  @Bindable
  protected HorizontalRowCategoryDataItem mCategory;

  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  protected HorizontalRowCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView categoryIcon,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  /**
   * Accepts null; data-binding expressions evaluate null-safely, so an unset or cleared category
   * yields default values instead of throwing.
   */
  public abstract void setCategory(@Nullable HorizontalRowCategoryDataItem category);

  @Nullable
  public HorizontalRowCategoryDataItem getCategory() {
    return mCategory;
  }

  /**
   * Accepts null as well, in the same way as setCategory.
   */
  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface viewModel);

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorizontalRowCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalRowCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies LayoutParams for the layout's root view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<HorizontalRowCategoryItemBinding>inflateInternal(inflater, R.layout.horizontal_row_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalRowCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalRowCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HorizontalRowCategoryItemBinding>inflateInternal(inflater, R.layout.horizontal_row_category_item, null, false, component);
  }

  public static HorizontalRowCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a horizontal_row_category_item tree for the cast to succeed.
    return (HorizontalRowCategoryItemBinding)bind(component, view, R.layout.horizontal_row_category_item);
  }
}
