/*
 * Holds typed, non-null references to six views of one layout: two ConstraintLayouts, an
 * ImageView, a Button and two TextViews. The static overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding with
 * one fixed integer constant. BottomSheetFeedbackConfirmBindingImpl locates the views and does the
 * binding work.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetFeedbackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctaWrap;

  @NonNull
  public final ImageView emoticon;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView rateMessage;

  @NonNull
  public final TextView title;

  /**
   * The subclass calls this with views it has already located; the fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  public BottomSheetFeedbackConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctaWrap, ImageView emoticon,
      ConstraintLayout headerWrap, Button okBtn, TextView rateMessage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaWrap = ctaWrap;
    this.emoticon = emoticon;
    this.headerWrap = headerWrap;
    this.okBtn = okBtn;
    this.rateMessage = rateMessage;
    this.title = title;
  }

  @NonNull
  public static BottomSheetFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToParent
    // false, so the new root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflate and bind calls in this class all pass this same constant, so changing it means
    // changing all three calls together.
    return ViewDataBinding.<BottomSheetFeedbackConfirmBinding>inflateInternal(inflater, 2131558437, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFeedbackConfirmBinding>inflateInternal(inflater, 2131558437, null, false, component);
  }

  public static BottomSheetFeedbackConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFeedbackConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; it holds only when the
    // view matches the constant used here.
    return (BottomSheetFeedbackConfirmBinding)ViewDataBinding.bind(component, view, 2131558437);
  }
}
