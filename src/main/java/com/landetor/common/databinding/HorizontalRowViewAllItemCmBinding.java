/*
 * Base type for a view-all item layout that has a card, an inner wrapper, a label and a visibility
 * switch, and no arrow. It also holds two bindable values, a row type and a view model. The
 * inflate and bind factories all use one layout resource id, and the overloads without a component
 * pass DataBindingUtil's default component. Subclasses implement the setters that store a value
 * and schedule a rebind.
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

public abstract class HorizontalRowViewAllItemCmBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout innerWrapper;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final ConstraintLayout viewAllVisibilitySwitch;

  @Bindable
  protected HORIZONTAL_ROW_TYPE mRowType;

  /**
   * The handler for clicks; it may be null.
   */
  @Bindable
  protected HorizontalCategoriesRowViewModelInterface mViewModel;

  /**
   * The subclass passes in views it has already cast; the fields are final afterwards.
   */
  public HorizontalRowViewAllItemCmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout innerWrapper,
      TextView viewAllLabel, ConstraintLayout viewAllVisibilitySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.innerWrapper = innerWrapper;
    this.viewAllLabel = viewAllLabel;
    this.viewAllVisibilitySwitch = viewAllVisibilitySwitch;
  }

  /**
   * Must record the value and request a rebind; null is accepted.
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
  public static HorizontalRowViewAllItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalRowViewAllItemCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and attaches nothing; the caller adds the root view.
    return ViewDataBinding.<HorizontalRowViewAllItemCmBinding>inflateInternal(inflater, 2131558559, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalRowViewAllItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the new view is added to root.
    return ViewDataBinding.<HorizontalRowViewAllItemCmBinding>inflateInternal(inflater, 2131558559, root, attachToRoot, component);
  }

  /**
   * Binds to a view inflated elsewhere instead of creating one.
   */
  public static HorizontalRowViewAllItemCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalRowViewAllItemCmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (HorizontalRowViewAllItemCmBinding)bind(component, view, 2131558559);
  }
}
