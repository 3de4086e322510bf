/*
 * Holds typed references to the views of one category_list_item row and two bound variables: a
 * RingtoneInterfaces.CategoryListItem view model and the CategoryRTItem shown. The row is a card
 * with image, name, description, arrow and premium button. The static inflate methods build the
 * row from the layout, and bind wraps a view already inflated from it. Callers then set both
 * variables through the abstract setters and reach views through the public fields.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem;
import com.landetor.ringtones.R;

import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces;

public abstract class CategoryListItemBinding extends ViewDataBinding {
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
   * Both variables start null; getViewModel and getCategory return these fields exactly as last
   * stored.
   */
  @Bindable
  protected RingtoneInterfaces.CategoryListItem mViewModel;

  @Bindable
  protected CategoryRTItem mCategory;

  /**
   * Views arrive sorted by field name after the observable field count; swapping the two
   * ImageViews would compile but mix up arrowRight and categoryImage.
   */
  public CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView categoryDescription, ImageView categoryImage,
      TextView categoryName, ConstraintLayout itemWrapper, Button premiumBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.itemWrapper = itemWrapper;
    this.premiumBtn = premiumBtn;
  }

  public abstract void setViewModel(@Nullable RingtoneInterfaces.CategoryListItem ViewModel);

  @Nullable
  public RingtoneInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  public abstract void setCategory(@Nullable CategoryRTItem Category);

  @Nullable
  public CategoryRTItem getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a list that attaches rows itself
    // needs false here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row even when it is not attached.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  public static CategoryListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from category_list_item.
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
