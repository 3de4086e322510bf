/*
 * Holds the views of one category row plus two bindable values, a CategoryBSItem and an
 * EvvaTorInterfaces.CategoryListItem view model, which a subclass turns into view state. The
 * static inflate overloads create a new row from a LayoutInflater, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one. View references are final and set once in the
 * constructor, so callers read them directly.
 */
package com.landetor.bird_sounds.databinding;

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces;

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

import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem;

public abstract class CategoryListItemBsBinding extends ViewDataBinding {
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
   * Only a subclass setter assigns this, so it stays null until setCategory, or setVariable with
   * the category id, has run.
   */
  @Bindable
  protected CategoryBSItem mCategory;

  @Bindable
  protected EvvaTorInterfaces.CategoryListItem mViewModel;

  public CategoryListItemBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Subclasses must both store the value and schedule a rebind; getCategory only returns what was
   * stored.
   */
  public abstract void setCategory(@Nullable CategoryBSItem category);

  @Nullable
  public CategoryBSItem getCategory() {
    return mCategory;
  }

  /**
   * Like setCategory, this is abstract so the subclass can mark its own dirty bit and request a
   * rebind along with storing the value.
   */
  public abstract void setViewModel(@Nullable EvvaTorInterfaces.CategoryListItem viewModel);

  @Nullable
  public EvvaTorInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBsBinding>inflateInternal(inflater, -2080178173, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row comes back detached and the
    // caller adds it to a parent later.
    return ViewDataBinding.<CategoryListItemBsBinding>inflateInternal(inflater, -2080178173, null, false, component);
  }

  public static CategoryListItemBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this row's layout; the same constant is used in both
    // inflate paths.
    return (CategoryListItemBsBinding)bind(component, view, -2080178173);
  }
}
