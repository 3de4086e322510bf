/*
 * Declares the typed card, icon and name view fields and the bindable category and view-model
 * fields for one category tile layout. It also provides static factories that inflate that layout
 * or attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * one fixed layout id. The category and view-model setters are abstract, so a subclass defines how
 * a new value reaches the views.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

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

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem;

public abstract class HorizontalRowCategoryItemFeaturedBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it directly; getCategory returns it as last set,
   * null before any set.
   */
  @Bindable
  protected HorizontalRowCategoryDataItem mCategory;

  /**
   * Read by getViewModel; stays null until a subclass setter assigns it.
   */
  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * Takes views already located and cast by the subclass and passes the local field count to
   * ViewDataBinding unchanged.
   */
  public HorizontalRowCategoryItemFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView categoryIcon, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Nullable
  public HorizontalRowCategoryDataItem getCategory() {
    return mCategory;
  }

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  public abstract void setCategory(@Nullable HorizontalRowCategoryDataItem Category);

  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);

  @NonNull
  public static HorizontalRowCategoryItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return HorizontalRowCategoryItemFeaturedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalRowCategoryItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return HorizontalRowCategoryItemFeaturedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowCategoryItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the component creates for it, cast to this
    // type.
    return ViewDataBinding.<HorizontalRowCategoryItemFeaturedBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalRowCategoryItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: the parent is null and attachToRoot is false.
    return ViewDataBinding.<HorizontalRowCategoryItemFeaturedBinding>inflateInternal(inflater, 2131558553, null, false, component);
  }

  public static HorizontalRowCategoryItemFeaturedBinding bind(@NonNull View view) {
    // Works on a view that already exists; no views are inflated.
    return HorizontalRowCategoryItemFeaturedBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowCategoryItemFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id.
    return (HorizontalRowCategoryItemFeaturedBinding)bind(component, view, 2131558553);
  }
}
