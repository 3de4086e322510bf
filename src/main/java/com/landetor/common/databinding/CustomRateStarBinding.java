/*
 * Holds typed handles for the seven views of a star layout, four ConstraintLayouts and three
 * ImageViews, and offers static factories to inflate or bind it. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to deprecated overloads, which
 * pass one fixed integer constant to ViewDataBinding. The constructor only stores the views, and
 * the class declares no bindable variables.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRateStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animSelectedStar;

  @NonNull
  public final ConstraintLayout animStarBackground;

  @NonNull
  public final ConstraintLayout animWrapper;

  @NonNull
  public final ImageView emptyStar;

  @NonNull
  public final ConstraintLayout rootWrapperForStar;

  @NonNull
  public final ImageView selectedStar;

  @NonNull
  public final ConstraintLayout starWrapper;

  /**
   * Arguments after the local field count are stored in declaration order. The three ImageView and
   * four ConstraintLayout parameters can be swapped within their type without a compile error,
   * which would attach the wrong view to a field.
   */
  public CustomRateStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animSelectedStar, ConstraintLayout animStarBackground,
      ConstraintLayout animWrapper, ImageView emptyStar, ConstraintLayout rootWrapperForStar,
      ImageView selectedStar, ConstraintLayout starWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animSelectedStar = animSelectedStar;
    this.animStarBackground = animStarBackground;
    this.animWrapper = animWrapper;
    this.emptyStar = emptyStar;
    this.rootWrapperForStar = rootWrapperForStar;
    this.selectedStar = selectedStar;
    this.starWrapper = starWrapper;
  }

  @NonNull
  public static CustomRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomRateStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomRateStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRateStarBinding>inflateInternal(inflater, 2131558456, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomRateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRateStarBinding>inflateInternal(inflater, 2131558456, null, false, component);
  }

  @Deprecated
  public static CustomRateStarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as both inflate overloads; the cast throws ClassCastException if this
    // view resolves to another binding type.
    return (CustomRateStarBinding)bind(component, view, 2131558456);
  }
}
