/*
 * Holds typed handles for a row of five CustomRateStar views plus the ConstraintLayouts, TextView
 * and ImageView around them, and offers static factories to inflate or bind that layout. Overloads
 * without a component argument add DataBindingUtil's default component and forward to deprecated
 * overloads, which pass one fixed integer constant to ViewDataBinding. No bindable variables are
 * declared, so the views are reached only through these fields.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.custom.views.rate.CustomRateStar;

public abstract class CustomRateStarRowBinding extends ViewDataBinding {
  /**
   * The five stars are separate final fields rather than an array, and each is set once from its
   * own constructor argument.
   */
  @NonNull
  public final CustomRateStar customRateStar1;

  @NonNull
  public final CustomRateStar customRateStar2;

  @NonNull
  public final CustomRateStar customRateStar3;

  @NonNull
  public final CustomRateStar customRateStar4;

  @NonNull
  public final CustomRateStar customRateStar5;

  @NonNull
  public final ConstraintLayout customRowWrap;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final ConstraintLayout hintTextWrap;

  @NonNull
  public final ImageView imageFiveStarArrow;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Arguments are stored in the order declared. Swapping two CustomRateStar arguments compiles but
   * puts stars in the wrong positions, and the same goes for the three ConstraintLayout
   * parameters.
   */
  public CustomRateStarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRateStar customRateStar1, CustomRateStar customRateStar2,
      CustomRateStar customRateStar3, CustomRateStar customRateStar4,
      CustomRateStar customRateStar5, ConstraintLayout customRowWrap, TextView hintLabel,
      ConstraintLayout hintTextWrap, ImageView imageFiveStarArrow, ConstraintLayout rootWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customRateStar1 = customRateStar1;
    this.customRateStar2 = customRateStar2;
    this.customRateStar3 = customRateStar3;
    this.customRateStar4 = customRateStar4;
    this.customRateStar5 = customRateStar5;
    this.customRowWrap = customRowWrap;
    this.hintLabel = hintLabel;
    this.hintTextWrap = hintTextWrap;
    this.imageFiveStarArrow = imageFiveStarArrow;
    this.rootWrap = rootWrap;
  }

  @NonNull
  public static CustomRateStarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the row is added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomRateStarRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomRateStarRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomRateStarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRateStarRowBinding>inflateInternal(inflater, 2131558457, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomRateStarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRateStarRowBinding>inflateInternal(inflater, 2131558457, null, false, component);
  }

  @Deprecated
  public static CustomRateStarRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as both inflate overloads; the cast fails with ClassCastException
    // when the view resolves to another binding type.
    return (CustomRateStarRowBinding)bind(component, view, 2131558457);
  }
}
