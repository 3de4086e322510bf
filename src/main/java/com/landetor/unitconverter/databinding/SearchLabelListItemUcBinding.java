/*
 * Declares the views and the bindable label text of one search label list item, a TextView inside
 * a ConstraintLayout, plus the static ways to obtain a binding for that layout. Each inflate
 * overload ends in inflateInternal with R.layout.search_label_list_item_uc, and the ones without a
 * component use the default component from DataBindingUtil. The subclass supplies setLabelValue,
 * which stores the text and schedules a rebind.
 */
package com.landetor.unitconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.unitconverter.R;

public abstract class SearchLabelListItemUcBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Holds the last text given to setLabelValue; getLabelValue returns it, and it is null until a
   * label is set.
   */
  @Bindable
  protected String mLabelValue;

  public SearchLabelListItemUcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, ConstraintLayout itemWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.itemWrapper = itemWrapper;
  }

  public abstract void setLabelValue(@Nullable String labelValue);

  @Nullable
  public String getLabelValue() {
    return mLabelValue;
  }

  @NonNull
  public static SearchLabelListItemUcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemUcBinding>inflateInternal(inflater, R.layout.search_label_list_item_uc, null, false, component);
  }

  @NonNull
  public static SearchLabelListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemUcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemUcBinding>inflateInternal(inflater, R.layout.search_label_list_item_uc, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static SearchLabelListItemUcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLabelListItemUcBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchLabelListItemUcBinding)bind(component, view, R.layout.search_label_list_item_uc);
  }
}
