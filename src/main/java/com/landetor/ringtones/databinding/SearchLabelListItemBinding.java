/*
 * Declares the binding for a search-label row: a text view, its wrapping ConstraintLayout, and one
 * bindable String labelValue. The setter is abstract and the getter returns the stored field.
 * Every inflate and bind helper ends in the search_label_list_item layout, with the short
 * overloads supplying the default component.
 */
package com.landetor.ringtones.databinding;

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

import com.landetor.ringtones.R;

public abstract class SearchLabelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Null is allowed; it is handed to the text view as it is.
   */
  @Bindable
  protected String mLabelValue;

  /**
   * The views arrive already resolved; the subclass supplies them in this order.
   */
  public SearchLabelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static SearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a search_label_list_item layout for this binding type to be
   * created.
   */
  @NonNull
  public static SearchLabelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemBinding>inflateInternal(inflater, R.layout.search_label_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemBinding>inflateInternal(inflater, R.layout.search_label_list_item, null, false, component);
  }

  @Deprecated
  public static SearchLabelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id that selects the binding class.
    return (SearchLabelListItemBinding)bind(component, view, R.layout.search_label_list_item);
  }
}
