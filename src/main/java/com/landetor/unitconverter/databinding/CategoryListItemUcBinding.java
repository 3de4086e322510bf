/*
 * Base type of one category row: it exposes eight views and two bindable variables, category and
 * viewModel, whose setters the subclass implements. The static factories inflate or bind with the
 * fixed id -2013003775, which DataBinderMapperImpl maps to index 2. The mapper turns that into
 * CategoryListItemUcBindingImpl when the root carries the tag "layout/category_list_item_uc_0".
 */
package com.landetor.unitconverter.databinding;

import com.landetor.unitconverter.ui.interfaces.InterfacesUC.CategoryListItemUC;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem;

public abstract class CategoryListItemUcBinding extends ViewDataBinding {
  /**
   * arrowRight, cardView, categoryDescription and guideline3 get no bound values in the subclass;
   * they are only exposed here.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryDescription;

  /**
   * Receives the category's image_url through setImageUrl, with a placeholder drawable.
   */
  @NonNull
  public final ImageView categoryImage;

  /**
   * Receives category.getName() as its text, or null when there is no category.
   */
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final Guideline guideline3;

  /**
   * Root of the row; the subclass sets on it the click listener that forwards to
   * viewModel.onCategoryClick.
   */
  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Its text comes from a string resource. It is hidden for premium users and shown otherwise,
   * including when the premium value is null.
   */
  @NonNull
  public final Button premiumBtn;

  /**
   * May be null, in which case the subclass binds a null name and a null image url.
   */
  @Bindable
  protected CategoryUCItem mCategory;

  /**
   * Supplies isUserPremium and onCategoryClick; while it is null, clicks on the row do nothing.
   */
  @Bindable
  protected CategoryListItemUC mViewModel;

  public CategoryListItemUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView categoryDescription, ImageView categoryImage,
      TextView categoryName, Guideline guideline3, ConstraintLayout itemWrapper, Button premiumBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.guideline3 = guideline3;
    this.itemWrapper = itemWrapper;
    this.premiumBtn = premiumBtn;
  }

  /**
   * The subclass marks bit 0x2 dirty, notifies id 3 and requests a rebind.
   */
  public abstract void setCategory(@Nullable CategoryUCItem category);

  @Nullable
  public CategoryUCItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable CategoryListItemUC viewModel);

  @Nullable
  public CategoryListItemUC getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListItemUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // The mapper resolves this fixed id; a view of another layout under this id fails the mapper's
    // tag check.
    return ViewDataBinding.<CategoryListItemUcBinding>inflateInternal(inflater, -2013003775, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    return ViewDataBinding.<CategoryListItemUcBinding>inflateInternal(inflater, -2013003775, null, false, component);
  }

  public static CategoryListItemUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemUcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds CategoryListItemUcBindingImpl for this id.
    return (CategoryListItemUcBinding)bind(component, view, -2013003775);
  }
}
