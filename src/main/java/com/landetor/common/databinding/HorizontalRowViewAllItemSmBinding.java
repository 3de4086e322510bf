/*
 * Declares the view references and bindable state for the horizontal_row_view_all_item_sm layout,
 * plus static methods that inflate or bind that layout and return this type. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those end in the base class's inflateInternal or bind, using this layout's resource
 * id. The subclass supplies the two setters, and the getters here read the same fields those
 * setters write.
 */
package com.landetor.common.databinding;

import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE;

public abstract class HorizontalRowViewAllItemSmBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout innerWrapper;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final ConstraintLayout viewAllVisibilitySwitch;

  /**
   * Written only through setRowType and read by getRowType and by the implementation's click
   * handler, which passes it to the view model.
   */
  @Bindable
  protected HORIZONTAL_ROW_TYPE mRowType;

  /**
   * While null, clicks on the card have no effect, because the implementation checks it before
   * calling.
   */
  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  /**
   * Gets views the subclass has already located and passes the local field count to the base class
   * unchanged.
   */
  public HorizontalRowViewAllItemSmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout innerWrapper, TextView viewAllLabel,
      ConstraintLayout viewAllVisibilitySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.innerWrapper = innerWrapper;
    this.viewAllLabel = viewAllLabel;
    this.viewAllVisibilitySwitch = viewAllVisibilitySwitch;
  }

  /**
   * Implementations store the value, mark it dirty, notify listeners and request a rebind.
   */
  public abstract void setRowType(@Nullable HORIZONTAL_ROW_TYPE rowType);

  @Nullable
  public HORIZONTAL_ROW_TYPE getRowType() {
    return mRowType;
  }

  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface viewModel);

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static HorizontalRowViewAllItemSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<HorizontalRowViewAllItemSmBinding>inflateInternal(inflater, com.landetor.common.R.layout.horizontal_row_view_all_item_sm, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalRowViewAllItemSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from a parent.
    return ViewDataBinding.<HorizontalRowViewAllItemSmBinding>inflateInternal(inflater, com.landetor.common.R.layout.horizontal_row_view_all_item_sm, null, false, component);
  }

  public static HorizontalRowViewAllItemSmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowViewAllItemSmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the base bind finds the binding registered
    // for that layout id.
    return (HorizontalRowViewAllItemSmBinding)bind(component, view, com.landetor.common.R.layout.horizontal_row_view_all_item_sm);
  }
}
