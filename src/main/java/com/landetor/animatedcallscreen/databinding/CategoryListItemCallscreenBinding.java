/*
 * Holds typed references to the seven views of the category list item layout and two bindable
 * values, a category item and a category view model, that drive them. The static inflate methods
 * build a binding from the category_list_item_callscreen layout, and bind wraps a view already
 * inflated from it; both go through ViewDataBinding to reach a concrete subclass. The setters are
 * abstract, so a subclass decides how a new value reaches the views. The getters only return what
 * was stored.
 */
package com.landetor.animatedcallscreen.databinding;

import callscreen.ui.CategoryViewModel;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem;

public abstract class CategoryListItemCallscreenBinding extends ViewDataBinding {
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
   * Stays null until a subclass assigns it, so getCategory returns null before the first
   * setCategory.
   */
  @Bindable
  protected CallScreenCategoryItem mCategory;

  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * The view fields are final, so a binding always points at the views it was built with.
   * _localFieldCount tells the base class how many observable values it may track.
   */
  public CategoryListItemCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, CardView cardView,
      TextView categoryDescription, ImageView categoryImage, TextView categoryName,
      ConstraintLayout itemWrapper, Button premiumBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.itemWrapper = itemWrapper;
    this.premiumBtn = premiumBtn;
  }

  public abstract void setCategory(@Nullable CallScreenCategoryItem category);

  @Nullable
  public CallScreenCategoryItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the four-argument form with no custom
    // component. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemCallscreenBinding>inflateInternal(inflater, R.layout.category_list_item_callscreen, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CategoryListItemCallscreenBinding>inflateInternal(inflater, R.layout.category_list_item_callscreen, null, false, component);
  }

  public static CategoryListItemCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a category_list_item_callscreen layout. The cast relies on the
    // base lookup returning this binding type for that layout.
    return (CategoryListItemCallscreenBinding)bind(component, view, R.layout.category_list_item_callscreen);
  }
}
