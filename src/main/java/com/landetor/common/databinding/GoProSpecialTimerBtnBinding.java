/*
 * Exposes the eight views of go_pro_special_timer_btn as final typed fields and offers the inflate
 * and bind entry points for that layout. The fields are set once, in the constructor, from the
 * views the concrete subclass maps. The layout declares no variables, so no setter is declared
 * here. Every overload ends in a library call keyed on R.layout.go_pro_special_timer_btn.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;

/**
 * Go premium button with the standard and the special offer icon, each with its countdown text.
 */
public abstract class GoProSpecialTimerBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiredTimerTxt;

  @NonNull
  public final ConstraintLayout footerStandard;

  @NonNull
  public final ConstraintLayout headerPart;

  @NonNull
  public final TextView percentigeOffLabel;

  @NonNull
  public final TextView specialOfferIconInnerText;

  @NonNull
  public final ConstraintLayout specialOfferIconView;

  @NonNull
  public final TextView standardOfferIconInnerText;

  @NonNull
  public final ConstraintLayout standardOfferIconView;

  /**
   * The arguments arrive in the same order as the fields. The subclass supplies them from its
   * bindings array in that order, so changing the order on either side puts a view into the wrong
   * field.
   */
  protected GoProSpecialTimerBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiredTimerTxt,
      ConstraintLayout footerStandard,
      ConstraintLayout headerPart,
      TextView percentigeOffLabel,
      TextView specialOfferIconInnerText,
      ConstraintLayout specialOfferIconView,
      TextView standardOfferIconInnerText,
      ConstraintLayout standardOfferIconView) {
    // _localFieldCount sets how many observable fields the base class can watch, and the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredTimerTxt = expiredTimerTxt;
    this.footerStandard = footerStandard;
    this.headerPart = headerPart;
    this.percentigeOffLabel = percentigeOffLabel;
    this.specialOfferIconInnerText = specialOfferIconInnerText;
    this.specialOfferIconView = specialOfferIconView;
    this.standardOfferIconInnerText = standardOfferIconInnerText;
    this.standardOfferIconView = standardOfferIconView;
  }

  @NonNull
  public static GoProSpecialTimerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers need not supply the deprecated overload's extra
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProSpecialTimerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned unattached, but root still supplies its
    // layout params.
    return ViewDataBinding.<GoProSpecialTimerBtnBinding>inflateInternal(inflater, R.layout.go_pro_special_timer_btn, root, attachToRoot, component);
  }

  @NonNull
  public static GoProSpecialTimerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProSpecialTimerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the root view's layout_* attributes are not turned into layout params.
    return ViewDataBinding.<GoProSpecialTimerBtnBinding>inflateInternal(inflater, R.layout.go_pro_special_timer_btn, null, false, component);
  }

  public static GoProSpecialTimerBtnBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoProSpecialTimerBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from go_pro_special_timer_btn.
    return (GoProSpecialTimerBtnBinding)bind(component, view, R.layout.go_pro_special_timer_btn);
  }
}
