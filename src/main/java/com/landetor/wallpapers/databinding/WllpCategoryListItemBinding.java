/*
 * Declares the views and bindable inputs of one category list row. Seven views are handed in
 * through the constructor, and the category item and a row view model are set through abstract
 * setters. The static inflate and bind methods pass the wllp_category_list_item layout id to the
 * library and cast what it returns, so the binding it builds for that layout has to extend this
 * class. Overloads without a component use the default DataBindingComponent.
 */
package com.landetor.wallpapers.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces;

import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem;
import com.landetor.wallpapers.R;

public abstract class WllpCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final Button premiumBtn;

  /**
   * Row data shown in this item; null until setCategory runs.
   */
  @Bindable
  protected CategoryWPItem mCategory;

  /**
   * Typed as the CategoryListItem interface, so any implementation of it can drive the row.
   */
  @Bindable
  protected WallpaperInterfaces.CategoryListItem mViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass, and are stored as given.
   */
  public WllpCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView categoryDescription,
      ImageView categoryImage, TextView categoryName, ConstraintLayout itemWrapper,
      Button premiumBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.itemWrapper = itemWrapper;
    this.premiumBtn = premiumBtn;
  }

  /**
   * Implemented in WllpCategoryListItemBindingImpl, which stores the value, marks bit 0x2 and
   * requests a rebind.
   */
  public abstract void setCategory(@Nullable CategoryWPItem category);

  @Nullable
  public CategoryWPItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable WallpaperInterfaces.CategoryListItem viewModel);

  @Nullable
  public WallpaperInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the row root gets no parent layout params.
    return (WllpCategoryListItemBinding)inflateInternal(inflater, R.layout.wllp_category_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WllpCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it.
    return (WllpCategoryListItemBinding)inflateInternal(inflater, R.layout.wllp_category_list_item, root, attachToRoot, component);
  }

  public static WllpCategoryListItemBinding bind(@NonNull View view) {
    // For a row view that is already inflated; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WllpCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WllpCategoryListItemBinding)bind(component, view, R.layout.wllp_category_list_item);
  }
}
