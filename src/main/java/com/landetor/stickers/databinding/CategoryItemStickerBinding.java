/*
 * Declares the typed view handles for the category_item_sticker layout and its two bindable
 * variables, a sticker pack item and a category view model. It also provides the static entry
 * points that create a binding or attach one to an existing view. Every inflate and bind method
 * hands the layout id to the data binding runtime, which picks the concrete subclass. That
 * subclass fills the final view fields through the constructor and implements the two setters that
 * mark views for refresh. Callers inflate or bind first, then call setCategory and setViewModel
 * before the row shows any item data.
 */
package com.landetor.stickers.databinding;

import app.stickers.contracts.StickerCategoryViewModel;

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

import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem;
import com.landetor.stickers.R;

public abstract class CategoryItemStickerBinding extends ViewDataBinding {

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
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @NonNull
  public final Button premiumBtn;

  /**
   * Last pack item passed to setCategory; the subclass reads it when it binds the name and image,
   * and again when the row is clicked.
   */
  @Bindable
  protected StickerPackItem mCategory;

  /**
   * Last view model passed to setViewModel; it supplies the premium state and receives row clicks.
   */
  @Bindable
  protected StickerCategoryViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree and are stored once; the fields
   * are final, so they never change for the life of the binding.
   */
  public CategoryItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @Nullable
  public StickerPackItem getCategory() {
    return mCategory;
  }

  public abstract void setCategory(@Nullable StickerPackItem category);

  @Nullable
  public StickerCategoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StickerCategoryViewModel viewModel);

  @NonNull
  public static CategoryItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemStickerBinding>inflateInternal(inflater, R.layout.category_item_sticker, null, false, component);
  }

  @NonNull
  public static CategoryItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the parent as root with attachToRoot false to keep the item's layout params while
    // leaving the adding of the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemStickerBinding>inflateInternal(inflater, R.layout.category_item_sticker, root, attachToRoot, component);
  }

  public static CategoryItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of category_item_sticker, or the cast to this binding type fails.
    return (CategoryItemStickerBinding)bind(component, view, R.layout.category_item_sticker);
  }
}
