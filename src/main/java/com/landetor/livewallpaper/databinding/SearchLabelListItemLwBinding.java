/*
 * Declares the views and the single bindable String of a label row in the search list, along with
 * static factories that inflate search_label_list_item_lw or bind an existing view of it. The
 * setter is abstract, and the getter returns the last stored string, null included.
 */
package com.landetor.livewallpaper.databinding;

import com.landetor.livewallpaper.R;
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

public abstract class SearchLabelListItemLwBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  @Bindable
  protected String mLabelValue;

  /**
   * Receives the category TextView and the root container already found in the layout.
   */
  public SearchLabelListItemLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The variants without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads, which do the inflation.
   */
  @NonNull
  public static SearchLabelListItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLabelListItemLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLabelListItemLwBinding>inflateInternal(inflater, R.layout.search_label_list_item_lw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchLabelListItemLwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SearchLabelListItemLwBinding>inflateInternal(inflater, R.layout.search_label_list_item_lw, null, false, component);
  }

  public static SearchLabelListItemLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLabelListItemLwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the returned binding to this
    // type.
    return (SearchLabelListItemLwBinding)bind(component, view, R.layout.search_label_list_item_lw);
  }
}
