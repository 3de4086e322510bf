/*
 * Base type for the view-all item layout. It exposes its arrow, card, inner wrapper, label and
 * visibility-switch views, plus two bindable values, a row type and a view model. Every inflate
 * and bind factory goes through a single layout resource id, and those without a component
 * argument use DataBindingUtil's default component. Subclasses implement the setters that store a
 * value and schedule a rebind.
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

public abstract class HorizontalRowViewAllItemBinding extends ViewDataBinding {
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
   * The row type is what a click on the item reports, and only subclass setters assign it.
   */
  @Bindable
  protected HORIZONTAL_ROW_TYPE mRowType;

  /**
   * Receives the click, and may be null, in which case a click has no effect in the subclass.
   */
  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  /**
   * Views arrive already found and cast; the final fields keep them fixed for the life of the
   * binding.
   */
  public HorizontalRowViewAllItemBinding(Object _bindingComponent, View _root,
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
   * Must store the value and request a rebind; null is allowed.
   */
  public abstract void setRowType(@Nullable HORIZONTAL_ROW_TYPE RowType);

  @Nullable
  public HORIZONTAL_ROW_TYPE getRowType() {
    return mRowType;
  }

  public abstract void setViewModel(@Nullable HorizontalCategoriesRowViewModelInterface ViewModel);

  @Nullable
  public HorizontalCategoriesRowViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorizontalRowViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalRowViewAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the root view.
    return ViewDataBinding.<HorizontalRowViewAllItemBinding>inflateInternal(inflater, 2131558558, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the result is added to root.
    return ViewDataBinding.<HorizontalRowViewAllItemBinding>inflateInternal(inflater, 2131558558, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one.
   */
  public static HorizontalRowViewAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowViewAllItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (HorizontalRowViewAllItemBinding)bind(component, view, 2131558558);
  }
}
