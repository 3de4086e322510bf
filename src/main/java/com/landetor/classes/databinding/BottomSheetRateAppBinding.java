/*
 * Holds fourteen non-null view references for one layout: three ConstraintLayout wrappers, a
 * CustomRateStarRow, five CustomEmoticonImageViews, three Buttons and two TextViews, all fixed by
 * the constructor. Static inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * when no component is given and end in ViewDataBinding calls that share one integer constant.
 * BottomSheetRateAppBindingImpl finds the views and carries out the binding lifecycle; this class
 * only declares what callers may use.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.custom.views.CustomEmoticonImageView;
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow;

public abstract class BottomSheetRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctaWrap;

  @NonNull
  public final CustomRateStarRow customRateStarRow;

  @NonNull
  public final CustomEmoticonImageView emoticon1;

  @NonNull
  public final CustomEmoticonImageView emoticon2;

  @NonNull
  public final CustomEmoticonImageView emoticon3;

  @NonNull
  public final CustomEmoticonImageView emoticon4;

  @NonNull
  public final CustomEmoticonImageView emoticon5;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final Button inactiveRateBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView rateMessage;

  @NonNull
  public final ConstraintLayout rateStarsWrap;

  @NonNull
  public final TextView title;

  /**
   * The order of the arguments must match the subclass's super call exactly. Several parameters
   * share a type (five CustomEmoticonImageViews, three Buttons, three ConstraintLayouts), so
   * swapping two of them would still compile but put the wrong view in a field.
   */
  public BottomSheetRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctaWrap, CustomRateStarRow customRateStarRow,
      CustomEmoticonImageView emoticon1, CustomEmoticonImageView emoticon2,
      CustomEmoticonImageView emoticon3, CustomEmoticonImageView emoticon4,
      CustomEmoticonImageView emoticon5, Button feedbackBtn, ConstraintLayout headerWrap,
      Button inactiveRateBtn, Button rateBtn, TextView rateMessage, ConstraintLayout rateStarsWrap,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaWrap = ctaWrap;
    this.customRateStarRow = customRateStarRow;
    this.emoticon1 = emoticon1;
    this.emoticon2 = emoticon2;
    this.emoticon3 = emoticon3;
    this.emoticon4 = emoticon4;
    this.emoticon5 = emoticon5;
    this.feedbackBtn = feedbackBtn;
    this.headerWrap = headerWrap;
    this.inactiveRateBtn = inactiveRateBtn;
    this.rateBtn = rateBtn;
    this.rateMessage = rateMessage;
    this.rateStarsWrap = rateStarsWrap;
    this.title = title;
  }

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, no parent, root left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, LayoutInflater uses a non-null parent to build the root's
    // layout params, so passing the real container keeps its sizing.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the same integer constant as the other inflate overload and bind; all three must stay
    // identical.
    return ViewDataBinding.<BottomSheetRateAppBinding>inflateInternal(inflater, 2131558439, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateAppBinding>inflateInternal(inflater, 2131558439, null, false, component);
  }

  public static BottomSheetRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the library returns this
    // class's implementation for that constant.
    return (BottomSheetRateAppBinding)ViewDataBinding.bind(component, view, 2131558439);
  }
}
