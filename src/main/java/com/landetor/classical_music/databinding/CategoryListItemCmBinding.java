/*
 * Declares the typed holder for one row of the category_list_item_cm layout: seven view references
 * plus two bindable variables, a CategoryCMItem and a MelleRaInterfaces.CategoryListItem view
 * model. The constructor stores the views a subclass passes in, and the abstract setters leave
 * change tracking and rebinding to that subclass. The static inflate and bind factories create an
 * instance from the layout or wrap an existing view, and the shorter overloads supply the default
 * binding component.
 */
package com.landetor.classical_music.databinding;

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

import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem;

import com.landetor.classical_music.interfaces.MelleRaInterfaces;

public abstract class CategoryListItemCmBinding extends ViewDataBinding {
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
   * Null until setCategory runs; the getter returns it unchanged.
   */
  @Bindable
  protected CategoryCMItem mCategory;

  /**
   * The implementation reads this both while rebinding and at click time, so a null value disables
   * clicks as well as the premium check.
   */
  @Bindable
  protected MelleRaInterfaces.CategoryListItem mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; views are matched by position,
   * so the argument order must follow the parameter list.
   */
  public CategoryListItemCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @Nullable
  public CategoryCMItem getCategory() {
    return mCategory;
  }

  @Nullable
  public MelleRaInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  public abstract void setCategory(@Nullable CategoryCMItem Category);

  public abstract void setViewModel(@Nullable MelleRaInterfaces.CategoryListItem ViewModel);

  /**
   * All four inflate overloads end in inflateInternal with category_list_item_cm; they differ only
   * in root, attachToRoot and component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static CategoryListItemCmBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.category_list_item_cm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a row with no parent and no parent layout
    // params.
    return ViewDataBinding.<CategoryListItemCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.category_list_item_cm, null, false, component);
  }

  @NonNull
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one, using the default
   * component.
   */
  public static CategoryListItemCmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemCmBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryListItemCmBinding)bind(component, view, com.landetor.classical_music.R.layout.category_list_item_cm);
  }
}
