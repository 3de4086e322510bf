/*
 * Base type for the category item layout. It holds the card, icon and name views and the two
 * bindable values, category and view model. Each static inflate and bind factory uses one layout
 * resource id, and the overloads without a component pass DataBindingUtil's default component. A
 * subclass provides the setters that store each value and schedule a rebind.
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

public abstract class HorizontalRowCategoryItemWpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @Bindable
  protected HorizontalRowCategoryDataItem mCategory;

  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  /**
   * The subclass hands in views it has already found and cast; the fields are final, so they never
   * change after construction.
   */
  public HorizontalRowCategoryItemWpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView categoryIcon, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted.
   */
  public abstract void setCategory(@Nullable HorizontalRowCategoryDataItem Category);

  @Nullable
  public HorizontalRowCategoryDataItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorizontalRowCategoryItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalRowCategoryItemWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowCategoryItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<HorizontalRowCategoryItemWpBinding>inflateInternal(inflater, 2131558557, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalRowCategoryItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is set, the inflated view is added to root.
    return ViewDataBinding.<HorizontalRowCategoryItemWpBinding>inflateInternal(inflater, 2131558557, root, attachToRoot, component);
  }

  public static HorizontalRowCategoryItemWpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowCategoryItemWpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (HorizontalRowCategoryItemWpBinding)bind(component, view, 2131558557);
  }
}
