/*
 * Declares the two typed views of a search label list item, a text view inside a ConstraintLayout
 * wrapper, and one bindable String label whose setter is abstract.
 * CallscreenSearchLabelListItemBindingImpl implements that setter. The static factories inflate or
 * bind the layout through ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.landetor.animatedcallscreen.databinding;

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

public abstract class CallscreenSearchLabelListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ConstraintLayout itemWrapper;

  /**
   * Null until setLabelValue runs; getLabelValue returns it as stored.
   */
  @Bindable
  protected String mLabelValue;

  /**
   * Views are stored in parameter order; the Impl passes slot 1 as categoryName and slot 0 as
   * itemWrapper.
   */
  public CallscreenSearchLabelListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryName, ConstraintLayout itemWrapper) {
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
  public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses this one layout id, so inflate and bind describe the same layout.
    return ViewDataBinding.<CallscreenSearchLabelListItemBinding>inflateInternal(inflater, -2096889853, root, attachToRoot, component);
  }

  @NonNull
  public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallscreenSearchLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<CallscreenSearchLabelListItemBinding>inflateInternal(inflater, -2096889853, null, false, component);
  }

  public static CallscreenSearchLabelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallscreenSearchLabelListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (CallscreenSearchLabelListItemBinding)bind(component, view, -2096889853);
  }
}
