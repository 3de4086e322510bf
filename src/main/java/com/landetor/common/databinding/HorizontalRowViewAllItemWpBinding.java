/*
 * Declares the view references and bindable state for the horizontal_row_view_all_item_wp layout,
 * including the arrowRight image, plus static methods that create a binding of this type. The
 * component-free inflate and bind overloads supply DataBindingUtil's default component and
 * delegate. The overloads that take a component call the base inflateInternal or bind with this
 * layout's resource id. The subclass implements the setters that write mRowType and mViewModel,
 * and the getters here read those fields back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE;

/**
 * A subclass fills the final view fields once in the constructor; callers set the two bindable
 * values afterward.
 */
public abstract class HorizontalRowViewAllItemWpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout innerWrapper;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final ConstraintLayout viewAllVisibilitySwitch;

  /**
   * Set only through setRowType; the implementation's click handler passes this value to the view
   * model.
   */
  @Bindable
  protected HORIZONTAL_ROW_TYPE mRowType;

  /**
   * Checked for null by the click handler before any call, so leaving it unset makes taps no-ops.
   */
  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  /**
   * The arrow comes first in the parameter list, so the subclass passes its arrow slot ahead of
   * the card.
   */
  public HorizontalRowViewAllItemWpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, CardView cardView,
      ConstraintLayout innerWrapper, TextView viewAllLabel,
      ConstraintLayout viewAllVisibilitySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.innerWrapper = innerWrapper;
    this.viewAllLabel = viewAllLabel;
    this.viewAllVisibilitySwitch = viewAllVisibilitySwitch;
  }

  /**
   * The implementation stores the value and sets dirty bit 0x1 before requesting a rebind.
   */
  public abstract void setRowType(@Nullable HORIZONTAL_ROW_TYPE rowType);

  @Nullable
  public HORIZONTAL_ROW_TYPE getRowType() {
    return mRowType;
  }

  /**
   * The implementation stores the value and sets dirty bit 0x2 before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface viewModel);

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static HorizontalRowViewAllItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<HorizontalRowViewAllItemWpBinding>inflateInternal(inflater, com.landetor.common.R.layout.horizontal_row_view_all_item_wp, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalRowViewAllItemWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<HorizontalRowViewAllItemWpBinding>inflateInternal(inflater, com.landetor.common.R.layout.horizontal_row_view_all_item_wp, null, false, component);
  }

  public static HorizontalRowViewAllItemWpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowViewAllItemWpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the base bind looks the
    // binding up by this layout id.
    return (HorizontalRowViewAllItemWpBinding)bind(component, view, com.landetor.common.R.layout.horizontal_row_view_all_item_wp);
  }
}
