/*
 * Binding for the search_label_list_item_cm layout. It holds its TextView and wrapping
 * ConstraintLayout plus one bindable string, the label value. The static factories inflate or bind
 * that layout through ViewDataBinding. The concrete subclass implements setLabelValue and decides
 * how the value reaches the views.
 */
package com.landetor.classical_music.databinding;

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

import com.landetor.classical_music.R;

public abstract class SearchLabelListItemCmBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Protected so the subclass setter can assign it. getLabelValue returns it, null until
   * setLabelValue runs.
   */
  @Bindable
  protected String mLabelValue;

  /**
   * The two views arrive as TextView then ConstraintLayout, each stored in the field of the same
   * name.
   */
  public SearchLabelListItemCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemCmBinding>inflateInternal(inflater, R.layout.search_label_list_item_cm, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached item root, for example for a list
    // adapter to attach itself.
    return ViewDataBinding.<SearchLabelListItemCmBinding>inflateInternal(inflater, R.layout.search_label_list_item_cm, null, false, component);
  }

  public static SearchLabelListItemCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLabelListItemCmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated search_label_list_item_cm layout.
    return (SearchLabelListItemCmBinding)bind(component, view, R.layout.search_label_list_item_cm);
  }
}
