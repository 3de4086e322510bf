/*
 * Exposes the four identified views of the go_pro_list_button layout, two text labels, an icon
 * container and a timer label, as final fields. It declares no view-model variable. The static
 * inflate and bind overloads create a binding for this layout or attach one to an inflated view,
 * with DataBindingUtil's default component filled in where none is given.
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

public abstract class GoProListButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView goPremiumButtonTxt;

  @NonNull
  public final TextView goPremiumStandardButtonTxt;

  @NonNull
  public final ConstraintLayout specialOfferIconView;

  @NonNull
  public final TextView specialOfferTimer;

  /**
   * Views arrive already resolved by a subclass; the base class only records the observed-field
   * count.
   */
  public GoProListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goPremiumButtonTxt, TextView goPremiumStandardButtonTxt,
      ConstraintLayout specialOfferIconView, TextView specialOfferTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPremiumButtonTxt = goPremiumButtonTxt;
    this.goPremiumStandardButtonTxt = goPremiumStandardButtonTxt;
    this.specialOfferIconView = specialOfferIconView;
    this.specialOfferTimer = specialOfferTimer;
  }

  @NonNull
  public static GoProListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is added by the next overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoProListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller is responsible for adding the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoProListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout go_pro_list_button through inflateInternal and returns it typed as this
    // class.
    return ViewDataBinding.<GoProListButtonBinding>inflateInternal(inflater, R.layout.go_pro_list_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoProListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a root view without a parent.
    return ViewDataBinding.<GoProListButtonBinding>inflateInternal(inflater, R.layout.go_pro_list_button, null, false, component);
  }

  public static GoProListButtonBinding bind(@NonNull View view) {
    // Binds a view that already holds the go_pro_list_button layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoProListButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from go_pro_list_button.
    return (GoProListButtonBinding)bind(component, view, R.layout.go_pro_list_button);
  }
}
